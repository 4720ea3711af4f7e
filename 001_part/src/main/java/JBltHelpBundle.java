/*
 * Supplies help settings from a fixed in-code table; getContents hands ListResourceBundle the
 * static key/value pairs, so a lookup such as Help.HELP returns a help page path.
 */
import java.util.ListResourceBundle;

public class JBltHelpBundle extends ListResourceBundle {

	/**
	 * 
	 * Help : hardcoded bundle for the help
	 */

	public Object[][] getContents() {
		return contents;
	}
	
	static final Object[][] contents = {
		{ "Help"			     , "Help"},
		{ "Help.TOOLTIP"	     , "Help"},
		{ "Help.Help"		     , "Help"},

		{ "Help.HELP"		     , "/bltjhlp.htm"},
		
		{ "Report"		         , ""},
		{ "Report.TOOLTIP"	     , ""},
		{ "Report.HELP"          , "About.html"},
		
	};
}
