/**
 * Static image file names shared across the program; ServiceInformationDialog passes two of them
 * to getResource to load its icons from the class path.
 */
public class ServiceIcon {

    static String MAIN_WINDOW       = "i4servic.gif";
    static String SPLASH_IMAGE      = "LUM_b.jpg";
    static String JAVA_ICON         = "java.compat.60.gif";   
    static String RED_LIGHT_ICON    = "sem3.gif";
    static String ORANGE_LIGHT_ICON = "sem2.gif";
    static String GREEN_LIGHT_ICON  = "sem1.gif";
    static String START_SERVICE_ICON   = "start.gif";
    static String STOP_SERVICE_ICON   = "stop.gif";
    

}
