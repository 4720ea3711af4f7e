import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Documento a lunghezza massima fissa per i campi di input; se richiesto
 * scarta gli spazi. Segnala con un BEEP il superamento della lunghezza o il
 * tentativo di inserire spazi
 */
class FixedLengthPlainDocument extends PlainDocument {
	private int maxLength;

	private boolean spaces = true;

	public FixedLengthPlainDocument(int maxLength) {
		this.maxLength = maxLength;
	}

	public FixedLengthPlainDocument(int maxLength, boolean spaces) {
		this.maxLength = maxLength;
		this.spaces = spaces;
	}

	public void insertString(int off, String str, AttributeSet a)
			throws BadLocationException {

		// The whole insert is rejected with no truncation, and the check counts spaces that would
		// be dropped. With maxLength 5 and length 3, inserting "a b" (3 chars) is refused even
		// though "ab" would fit.
		if ((getLength() + str.length()) > maxLength) {
			Toolkit.getDefaultToolkit().beep();
		} else {
			char[] source = str.toCharArray();
			char[] result = new char[source.length];
			int j = 0;

			for (int i = 0; i < result.length; i++) {
				if (!spaces) {
					result[j++] = source[i];
				} else {
					if (source[i] != ' ') {
						result[j++] = source[i];
					} else {
						// One beep for each dropped space.
						Toolkit.getDefaultToolkit().beep();
					}
				}
			}
			// Only the first j characters are kept.
			super.insertString(off, new String(result, 0, j), a);
		}
	}
}
