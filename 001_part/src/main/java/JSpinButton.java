/*
 * A numeric spinner panel: a text field sits between an up and a down arrow button, stacked as
 * three rows of a grid. The number lives in int_value and is written to the field by showValue.
 * Typing only marks the text as pending through key_press, and the text is parsed back into
 * int_value later, on the next arrow click, spinUp, spinDown or intValue call. Arrow clicks step
 * by one and wrap around the range, while spinUp and spinDown step by a given amount and stop at
 * the bound. When the panel loses focus, text outside the range is pulled back to the nearest
 * bound.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

public class JSpinButton extends JPanel implements ActionListener, KeyListener, FocusListener
{
   public static final int SB_NUMERIC_ONLY = 1;
   JTextField edit_area;
   private static final int BUTTON_WIDTH = 15;
   private static final int MIN_BUTTON_HEIGHT = 20;
   private static final int PREFERRED_HEIGHT = 25;

   private int input_mode;
   private int int_value;
   private int min_int;
   private int max_int;
   private boolean read_only;

   BasicArrowButton north;
   BasicArrowButton south;

   /**
    * Characters accepted by keyPressed, which searches this string with the raw key code; that
    * works because VK_0 to VK_9 and VK_MINUS have the same values as the characters '0' to '9' and
    * '-'.
    */
   private String valid_numeric = "-0123456789";
   /**
    * 1 when the field text may differ from int_value; each reader parses the text, then sets this
    * back to 0 before using int_value.
    */
   private int key_press = 0;
   /**
    * Parent of the invalid-key dialog; the int constructor leaves it null, so that dialog then has
    * no owner window.
    */
   PulSettingsWindow PulWindow;

   public JSpinButton(PulSettingsWindow pW)
   {
      PulWindow = pW;
      input_mode = SB_NUMERIC_ONLY;
      real_constructor();
   }

   /**
    * Rejects any type other than SB_NUMERIC_ONLY before any component is built.
    */
   public JSpinButton(int click_click_int)
   {
      setInputType(click_click_int);
      real_constructor();
   }

   /**
    * Resets the value to 0 and the range to the full int range, then adds north button, text field
    * and south button in that order as the three grid rows, and shows 0.
    */
   private void real_constructor()
   {
      read_only = false;
      int_value = 0;
      min_int = Integer.MIN_VALUE;
      max_int = Integer.MAX_VALUE;
      edit_area=new JTextField();
      edit_area.setSize(50,15);
      // The focus listener is registered on the panel itself, not on the text field.
      addFocusListener(this);
      setLayout(new GridLayout(3,1));
      // Setup the North Button, SwingConstants.NORTH
      north = new BasicArrowButton(SwingConstants.NORTH);
      north.addActionListener(this);
      north.setMaximumSize(new Dimension(10, 5));  
      north.setMaximumSize(new Dimension(10, 5));  
      add(north);
     
      // Create the Edit Box
      edit_area = new JTextField(20);
      edit_area.setMinimumSize(new Dimension(10,10));
      edit_area.setMaximumSize(new Dimension(10,10));
      edit_area.addKeyListener(this);
      add(edit_area);

      // Setup the South Button, SwingConstants.SOUTH
      south = new BasicArrowButton(SwingConstants.SOUTH);
      south.addActionListener(this);
      south.setMaximumSize(new Dimension(10,5));  
      south.setMaximumSize(new Dimension(10,5));  
      add(south);
      
      validate();
      showValue();
      setVisible(true);
   }

   public void setInputType(int click_click_int)
   {
      if(click_click_int != SB_NUMERIC_ONLY)
         throw new IllegalArgumentException("Invalid SpinButton input type");
      input_mode = click_click_int;
   }

   public int inputTypeAllowed()
   {
      return input_mode;
   }

   /**
    * Only the text field turns read-only; the arrow buttons stay active and still step the value.
    */
   public void setReadOnly(boolean click_read_only)
   {
      read_only = click_read_only;
      edit_area.setEditable(!read_only);
   }

   public boolean isReadOnly()
   {
      return read_only;
   }

   /**
    * Stores the bounds as given, with no order check and no clamping of the current value; they
    * apply from the next step or focus loss.
    */
   public void setRange(int click_min_int, int click_max_int)
   {
      if(input_mode != SB_NUMERIC_ONLY)
         throw new RuntimeException("Cannot set SpinButton range if not numeric");
      min_int = click_min_int;
      max_int = click_max_int;
   }

   public int getLower()
   {
      if(input_mode != SB_NUMERIC_ONLY)
         throw new RuntimeException("Cannot get SpinButton range if not numeric");
      return min_int;
   }

   public int getUpper()
   {
      if(input_mode != SB_NUMERIC_ONLY)
         throw new RuntimeException("Cannot get SpinButton range if not numeric");
      return max_int;
   }

   /**
    * Adds click_int and stops at max_int; zero or negative amounts do nothing. Pending text is
    * parsed first, and unparsable text throws NumberFormatException to the caller with key_press
    * still 1. Example: value 8, max 10, spinUp(5) gives 10.
    */
   public void spinUp(int click_int)
   {
      if(click_int > 0)
      {
         if(key_press == 1)
         {
            int_value = (new Integer(edit_area.getText())).intValue();
            key_press = 0;
         }
         int_value += click_int;
         if(int_value > max_int)
            int_value = max_int;
         showValue();
      }
   }

   /**
    * Mirror of spinUp: subtracts and stops at min_int. Example: value 3, min 0, spinDown(5) gives
    * 0.
    */
   public void spinDown(int click_int)
   {
      if(click_int > 0)
      {
         if(key_press == 1)
         {
            int_value = (new Integer(edit_area.getText())).intValue();
            key_press = 0;
         }
         int_value -= click_int;
         if(int_value < min_int)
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

   /**
    * Sets the field and both buttons together; the panel's own enabled state is not touched.
    */
   public void Enable(boolean click_enabled)
   {
      edit_area.setEnabled(click_enabled);
      north.setEnabled(click_enabled);
      south.setEnabled(click_enabled);
   }

   public void Disable()
   {
      edit_area.setEnabled(false);
      north.setEnabled(false);
      south.setEnabled(false);
   }

   /**
    * Puts the text field to the left of a BUTTON_WIDTH column that the two arrows split; with an
    * odd height the extra pixel goes to south. Example: 100 by 25 gives a field 85 by 25, north 15
    * by 12 at y 0, south 15 by 13 at y 12.
    */
   public synchronized void reshape(int x, int y, int click_width, int click_height)
   {
      super.reshape(x, y, click_width, click_height);
      edit_area.reshape(0, 0, click_width - BUTTON_WIDTH, click_height);
      north.reshape(click_width - BUTTON_WIDTH, 0, BUTTON_WIDTH, click_height / 2);
      south.reshape(click_width - BUTTON_WIDTH, click_height / 2, BUTTON_WIDTH, click_height - click_height / 2);
   }

   /**
    * 30 wide and tall enough for two arrows of MIN_BUTTON_HEIGHT, so 30 by 40.
    */
   public Dimension MinimumSize()
   {
      return new Dimension(30, MIN_BUTTON_HEIGHT * 2);
   }

   public Dimension PreferredSize ()
   {
      return super.getPreferredSize();
   }

   /**
    * Returns int_value as last synced, without parsing pending text; intValue does that parse
    * first.
    */
   public int getValue()
   {
      return int_value;
   }

   /**
    * Replaces the value, drops any pending text and redraws; no range check is made.
    */
   public void setValue(int click_int_value)
   {
      int_value = click_int_value;
      key_press = 0;
      showValue();
   }

   /**
    * Shows the text unchanged and marks it pending; int_value changes only when a reader parses
    * it.
    */
   public void setValue(String click_text)
   {
      key_press = 1;
      edit_area.setText(click_text);
   }

   /**
    * Unparsable pending text throws NumberFormatException here.
    */
   public int intValue()
   {
      if(key_press == 1)
      {
         int_value = (new Integer(edit_area.getText())).intValue();
         key_press = 0;
      }
      return int_value;
   }

   public String Getvalue()
   {
      return edit_area.getText();
   }

   /**
    * Reads the field directly whatever key_press says; empty or non-numeric text throws
    * NumberFormatException.
    */
   public int GetValue()
   {
      return Integer.parseInt(edit_area.getText());
   }

   /**
    * An empty field ignores the click. Past max_int the value wraps to min_int, and below min_int
    * to max_int. Example: range 1 to 5, value 5, north gives 1.
    */
   public void actionPerformed(ActionEvent click_event)
   {
      if(click_event.getSource() == north)
      {
         if ((!(edit_area.getText()).equals("")) && (input_mode == SB_NUMERIC_ONLY))
         {
            if(key_press == 1)
            {
               try
               {
                  int_value = (new Integer(edit_area.getText())).intValue();
               }
               catch(NumberFormatException e)
               {
                  // Unparsable text: keep the previous number.
               }
               // Cleared even when parsing failed, so showValue then puts the previous number back
               // over the bad text.
               key_press = 0;
            }
            // With the default full range, MAX_VALUE plus one overflows to MIN_VALUE, which gives
            // the same result as the wrap.
            int_value++;
            if(int_value > max_int)
               int_value = min_int;
            showValue();
         }
      }
      if (click_event.getSource() == south)
      {
         if ((!(edit_area.getText()).equals("")) && (input_mode == SB_NUMERIC_ONLY))
         {
            if(key_press == 1)
            {
               try
               {
                  int_value = (new Integer(edit_area.getText())).intValue();
               }
               catch(NumberFormatException e)
               {
                  // Unparsable text: keep the previous number.
               }
               key_press = 0;
            }
            int_value--;
            if(int_value < min_int)
               int_value = max_int;
            showValue();
         }
      }
   }

   public void keyTyped(KeyEvent e)
   {
   }

   public void keyPressed(KeyEvent event)
   {
      // Backspace, delete and keypad digits mark the text for parsing. Other key codes below
      // VK_SPACE, such as Enter, are let through unchecked.
      if((event.getSource() == edit_area) && (input_mode == SB_NUMERIC_ONLY)
         && ((event.getKeyCode() == KeyEvent.VK_BACK_SPACE) || (event.getKeyCode() == KeyEvent.VK_DELETE)
            || ((event.getKeyCode() >= KeyEvent.VK_NUMPAD0) && (event.getKeyCode() <= KeyEvent.VK_NUMPAD9))))
      {
         key_press = 1;
         return;
      }
      if((event.getSource() == edit_area) && (event.getKeyCode() >= KeyEvent.VK_SPACE) && (input_mode == SB_NUMERIC_ONLY))
      {
         // Letters and other codes missing from valid_numeric show the warning and leave key_press
         // unchanged.
         if(valid_numeric.indexOf(event.getKeyCode()) == -1)
         {
            JOptionPane.showMessageDialog(PulWindow, BltWindow.msgadmresource.getString("10905"), BltWindow.bltresource.getString("MAIN_WINDOW"), JOptionPane.INFORMATION_MESSAGE);
            return;
         }
         // A minus pressed while the field already holds text does not mark it pending.
         if((event.getKeyCode() == KeyEvent.VK_MINUS) && (edit_area.getText().length() > 0))
            return;
         key_press = 1;
      }
   }

   public void keyReleased(KeyEvent event)
   {
       
   }

   public void focusGained(FocusEvent event)
   {
      // Selecting everything lets the next typing replace the whole number.
      edit_area.selectAll();
   }   

   /**
    * Out-of-range text is replaced by the nearest bound through setValue, which also clears
    * key_press; text within range stays pending. Example: range 1 to 10, text 15 becomes 10.
    * parseInt throws NumberFormatException on empty or non-numeric text.
    */
   public void focusLost(FocusEvent event)
   {
      edit_area.setSelectionEnd(0);
      int llTemp = Integer.parseInt(edit_area.getText());

      if(llTemp > max_int)
      { 
         setValue(max_int);
      }
      else if(llTemp < min_int) 
      {
         setValue(min_int);
      }
   }

   /**
    * After this the field and int_value agree.
    */
   private void showValue()
   {
      String text = Integer.toString(int_value);
      edit_area.setText(text);
   }
}
