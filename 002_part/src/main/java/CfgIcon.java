/**
 * Groups image file names as package-visible static strings, one per picture, so other classes can
 * name each image file through a constant instead of a literal.
 */
public class CfgIcon {

    static String    MAIN_WINDOW        = "i4config.gif";
    static String    SPLASH_IMAGE       = "LUM.jpg";
    static String    JAVA_ICON          = "java.compat.60.gif";
    static String    LEFT_ARROW_ICON    = "leftarrow.gif";
    static String    RIGHT_ARROW_ICON   = "rightarrow.gif";
    static String    DESELECT_LEFT_ICON = "left.gif";
    static String    DESELECT_RIGHT_ICON = "right.gif";
    static String    LEFT_PRESSED_ICON  = "redleft.gif";
    static String    RIGHT_PRESSED_ICON = "redright.gif";

}
