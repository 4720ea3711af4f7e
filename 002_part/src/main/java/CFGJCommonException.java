/**
 * Checked failure raised by the native methods of the configuration notebook (CFGJApp, CFGJNsi).
 */
public class CFGJCommonException extends Exception {
   public CFGJCommonException(String message)
   { super(message); }

}
