import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicArrowButton;

/*
 * A numeric text field with up and down arrow buttons that step its value.
 */

public class SpinButton extends JPanel 
    implements ActionListener, KeyListener, FocusListener
{

    /**
     * The only supported input mode. setInputType rejects any other value.
     */
    public final static int    SB_NUMERIC_ONLY = 1;
    JTextField edit_area; 

    private final static int   BUTTON_WIDTH = 15;
    private final static int   MIN_BUTTON_HEIGHT = 20;
    private final static int   PREFERRED_HEIGHT = 25;

    private int                input_mode;
    /**
     * May lag behind the text while key_press is 1.
     */
    private int                int_value;
    private int                min_int;
    private int                max_int;
    private boolean            read_only;
 
    BasicArrowButton north;
    BasicArrowButton south;
    
    public SpinButton()
    {
	input_mode = SB_NUMERIC_ONLY;
	real_constructor();
    }

    public SpinButton(int spin_type)
    {
	setInputType(spin_type);
	real_constructor();
    }

    private void real_constructor()
    {
	read_only = false;
	int_value = 0;
	// The default range is the whole int range.
	min_int = Integer.MIN_VALUE;
	max_int = Integer.MAX_VALUE;

	edit_area = new JTextField();
	edit_area.setSize(50,15);
	this.setLayout(new GridLayout(3,1));
	north = new BasicArrowButton(BasicArrowButton.NORTH);
	north.addActionListener(this);
	// The listener is registered on the panel and on the text field.
	this.addFocusListener(this);
	north.setMaximumSize(new Dimension(10,5));
	north.setMaximumSize(new Dimension(10,5));
	this.add(north);
	edit_area = new JTextField(20);
	edit_area.setMinimumSize(new Dimension(10,10));
	edit_area.setMaximumSize(new Dimension(10,10));
	edit_area.addKeyListener(this);
	edit_area.addFocusListener(this);
	this.add(edit_area);
	south = new BasicArrowButton(BasicArrowButton.SOUTH);
	south.addActionListener(this);
	south.setMaximumSize(new Dimension(10,5));
	south.setMaximumSize(new Dimension(10,5));
	this.add(south);
	this.validate();
	
	showValue();
	this.setVisible(true);

	
    }
    
    /**
     *  focusGained: text highlighted when button gains focus
     *  focusLost: selection removed from text when button loses focus
     */
    public void focusGained(FocusEvent e) {
	edit_area.selectAll();
    }

    public void focusLost(FocusEvent e) {
	edit_area.setSelectionEnd(0);
    }
    
    /**
     * Sets the input type: 
     * SB_NUMERIC_ONLY
     */
    public void setInputType(int new_spin_type)
    {
	if(new_spin_type!=SB_NUMERIC_ONLY)
	    throw new IllegalArgumentException("Invalid SpinButton input type");

	else
	    input_mode = new_spin_type;
    }

    /**
     * Returns an integer representing the type of input, currently always 
     * SB_NUMERIC_ONLY
     */
    public int inputTypeAllowed()
    {
	return input_mode;
    }


    /**
     * Enables or disables the ability of the user to directly edit
     * the text displayed in the spin button via the keyboard.
     */
    public void setReadOnly(boolean new_read_only)
    {
	read_only = new_read_only;
	edit_area.setEditable(!read_only);
    }

    /**
     * Returns the current editable state of the text in the spin button
     */
    public boolean isReadOnly()
    {
	return read_only;
    }

    /**
     * Sets the minimum and maximum values for the valid range of the
     * spin button.
     */
    public void setRange(int new_min, int new_max)
    {
	// The range is stored as given. Min is not checked against max, and the current value is not
	// clamped.
	if(input_mode!=SB_NUMERIC_ONLY)
	    throw new RuntimeException("Cannot set SpinButton range if not numeric");
	else
	{
	    min_int = new_min;
	    max_int = new_max;
	}

    }

    /**
     * Returns the minimum value for the valid range of the
     * spin button.
     */
    public int getLower()
    {
	if(input_mode!=SB_NUMERIC_ONLY)
	    throw new RuntimeException("Cannot get SpinButton range if not numeric");

	return min_int;
    }

    /**
     * Returns maximum value for the valid range of the
     * spin button.
     */
    public int getUpper()
    {
	if(input_mode!=SB_NUMERIC_ONLY)
	    throw new RuntimeException("Cannot get SpinButton range if not numeric");

	return max_int;
    }

    /**
     * Spins the value of the spin button in the "increasing" direction
     */
    public void spinUp(int increments)
    {
	// Zero or negative increments are ignored. This path stops at max_int, whereas the arrow
	// buttons wrap around.
	if(increments>0)
	{
	    // need to getValue from widget first in case updated via keyboard..
	    if(key_press == 1)
	    {
		// Empty or non-numeric text makes this throw NumberFormatException.
		int_value = new Integer((edit_area.getText())).intValue();
		key_press = 0;
	    }
	    int_value += increments;
	    if(int_value>max_int)
		int_value = max_int;
	    showValue();
	}
    }

    /**
     * Spins the value of the spin button in the "decreasing" direction
     */
    public void spinDown(int increments)
    {
	if(increments>0)
	{
	    // need to getValue from widget first in case updated via keyboard..
	    if(key_press == 1)
	    {
		int_value = new Integer((edit_area.getText())).intValue();
		key_press = 0;
	    }
	    int_value -= increments;
	    if(int_value<min_int)
		int_value = min_int;
	    showValue();
	}
    }

    public void Enable()
    {
	edit_area.setEnabled(true);
	north.setEnabled(true);
	south.setEnabled(true);
    }
    
    public void Enable(boolean flag)
    {
	edit_area.setEnabled(flag);
	north.setEnabled(flag);
	south.setEnabled(flag);
    }

    public void Disable()
    {
	edit_area.setEnabled(false);
	north.setEnabled(false);
	south.setEnabled(false);
    }

    /**
     *  Places the text field and the arrow buttons within the new bounds
     */
    public synchronized void reshape(int x, int y, int w, int h) {
	super.reshape(x,y,w,h);
	// The text field gets the width minus BUTTON_WIDTH. For example, w = 80 gives a 65 pixel
	// field.
	edit_area.reshape(0,0,w-BUTTON_WIDTH,h);
	north.reshape(w-BUTTON_WIDTH,0,BUTTON_WIDTH,h/2);
	south.reshape(w-BUTTON_WIDTH,h/2,BUTTON_WIDTH,h-h/2);
    }

    public Dimension MinimumSize() {
	return new Dimension(30, 40);
    }

    public Dimension PreferredSize() { 
      return super.getPreferredSize(); 
    }

    public int getValue()
    {
       return int_value;
    }
    
    /**
     * The number becomes authoritative, so any pending typed text will not be parsed later.
     */
    public void setValue(int new_value)
    {       
       int_value = new_value;
       key_press = 0 ;
       showValue();
    }

    /**
     * Only the text changes. getValue keeps returning the old number until intValue, a spin or an
     * arrow click parses it.
     */
    public void setValue(String  new_value)
    {       
       key_press = 1;
       edit_area.setText(new_value) ;
    }

    /**
     * Parses the text only if it was changed by typing or by setValue(String). Otherwise it
     * returns the stored number.
     */
    public int  intValue()
    {                
	if(key_press == 1)
	{
	    int_value = new Integer((edit_area.getText())).intValue();
	    key_press = 0;
	}
	return int_value;
    }

    //Esta funcion a diferencia de intValue() siempre accede al campo de
    //texto para recoger un valor.
    
    public int  GetValue()
    {                
	// Throws NumberFormatException on empty or non-numeric text.
	return Integer.parseInt(edit_area.getText());
    }


    // ActionListener interface methods
    public void actionPerformed(ActionEvent e) {
	
	if (e.getSource() == north) {

	    if (input_mode == SB_NUMERIC_ONLY) {
		if (key_press == 1) {
		    try {
			int_value = new Integer((edit_area.getText())).intValue();
		    } catch (NumberFormatException ex) {
			// Unparsable text: keep the previous number.
		    }
		    key_press = 0;
		}
		// Arrows wrap around: with range 0..9, up from 9 gives 0 and down from 0 gives 9.
		int_value++;
		if (int_value > max_int)
		    int_value = min_int;
		showValue();
	    }
	    
	} else if(e.getSource() == south) {
	    System.out.println ("Adjustment2");
	    if (input_mode == SB_NUMERIC_ONLY) {
		if (key_press == 1) {
		    try {
			int_value = new Integer((edit_area.getText())).intValue();
		    } catch (NumberFormatException ex) {
			// Unparsable text: keep the previous number.
		    }
		    key_press = 0;
		}
		int_value--;
		if (int_value < min_int)
		    int_value = max_int;
		showValue();
	    }
	}
    }




    // KeyListener interface methods
    public void keyPressed(KeyEvent e) {
	
	// Key codes are matched against the characters of valid_numeric. VK_0..VK_9 and VK_MINUS equal
	// '0'..'9' and '-', so digit and minus keys mark the text for parsing. Backspace, delete and
	// keypad digits mark it as well.
	if ((e.getSource() == edit_area) && (input_mode == SB_NUMERIC_ONLY)
	    && ((e.getKeyCode() == KeyEvent.VK_BACK_SPACE) || (e.getKeyCode() == KeyEvent.VK_DELETE)
		|| ((e.getKeyCode() >= KeyEvent.VK_NUMPAD0) && (e.getKeyCode() <= KeyEvent.VK_NUMPAD9)))) {
	    key_press = 1;
	    return;
	}
	if ((e.getSource() == edit_area) && (e.getKeyCode() >= KeyEvent.VK_SPACE) && (input_mode == SB_NUMERIC_ONLY)) {
	    if(valid_numeric.indexOf(e.getKeyCode())==-1)
		return;
	    else if((e.getKeyCode()==KeyEvent.VK_MINUS) && (edit_area.getText().length()>0))
		return;
	    // set a flag so we get it from widget later
	    key_press = 1;
	}
    }
	
    public void keyReleased(KeyEvent e) {
    }
	
    public void keyTyped(KeyEvent e) {
    }
	
    // End of KeyListener interface methods

    private void showValue() {
	String temp = Integer.toString(int_value);
	edit_area.setText(temp);
    }

    public JTextField getField(){
	return edit_area;
    }

    private String valid_numeric = "-0123456789";
    /**
     * 1 means the text may differ from int_value and must be parsed before the value is used.
     */
    private int key_press = 0;

}
