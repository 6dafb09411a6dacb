package b.b.o.i;

/**
 * Stand-in for the support library's menu builder; t makes it show item icons. The framework's
 * menus are not of this type.
 */
public class g_2 {
    public boolean t;
}
