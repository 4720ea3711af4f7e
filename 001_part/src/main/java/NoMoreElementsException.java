/**
 * Thrown by the native GetNext... methods at the end of a list.
 */
public class NoMoreElementsException extends Exception {
    public NoMoreElementsException(String s) {super(s);}
}
