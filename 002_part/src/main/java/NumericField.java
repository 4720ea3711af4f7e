import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A text field for a whole number: it takes up to nine digits and nothing else. getValue gives 0
 * while it is empty.
 */
public class NumericField extends JTextField {

	public NumericField(int columns) {
		super(columns);
	}

	protected Document createDefaultModel() {
		return new PlainDocument() {
			public void insertString(int off, String str, AttributeSet a) throws BadLocationException {
				if (str.matches("[0-9]*") && getLength() + str.length() <= 9)
					super.insertString(off, str, a);
			}
		};
	}

	public int getValue() {
		return getText().isEmpty() ? 0 : Integer.parseInt(getText());
	}

	public void setValue(int v) {
		setText(String.valueOf(v));
	}
}
