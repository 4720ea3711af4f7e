/**
 * Checked exception declared by every native method in these classes, with an optional message.
 */
public class ADMJAcoreException extends Exception {
   public ADMJAcoreException()
   { super(); }

   public ADMJAcoreException(String message)
   { super(message); }

}
