/*
 * Passes focus from an editable JComboBox to its editor component; a non-editable combo box keeps
 * focus itself.
 */
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComboBox;

class FocusHandler extends FocusAdapter {

    public void focusGained(FocusEvent e) {
      JComboBox c = (JComboBox) e.getSource();
      if (!c.isEditable())
    	  return;
      Component ec = c.getEditor().getEditorComponent();
      if (ec != null)
        ec.requestFocus();
    }
  }
