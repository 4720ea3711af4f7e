/**
 * Holds the file names of the images the application uses, as static string fields in groups: main
 * window and splash image, tree-view icons for servers, licences and nodes, toolbar bitmaps, and
 * details-view icons. Only names are stored; no image is loaded or checked here.
 */
public class BltIcon {

	//ICONE

	//main
	static String MAIN_WINDOW="blt.gif";
	/**
	 * These fields are static but not final, so any code can reassign a name at run time.
	 */
	static String SPLASH_IMAGE="LUM_a.jpg";	

	static String JAVA_ICON="java.compat.60.gif";


	//ICONS FOR TREE VIEW (separated)
	//server/node
	static String LIC1_ICON="lic1.gif";
	/**
	 * Numbered series share one prefix but are separate files; nothing in this class relates them.
	 */
	static String LIC2_ICON="lic2.gif";
	static String LIC3_ICON="lic3.gif";
	static String LICOFF1_ICON="licoff1.gif";
	static String LICOFF2_ICON="licoff2.gif";
	static String LICOFF3_ICON="licoff3.gif";
	static String LICOFF4_ICON="licoff4.gif";
	static String COMPOUND_ICON="comp.gif";

	static String SERVER_ICON="server.gif";
	static String BOOK1_ICON="book1.gif";
	static String BOOK2_ICON="book2.gif";
	static String BOOK3_ICON="book3.gif";
	static String BOOKE_ICON="bookend.gif";
	static String BOOKS_ICON="bookstr.gif";

	static String WORLD1_ICON="world1.gif";
	static String WORLD2_ICON="world2.gif";
	static String WORLD3_ICON="world3.gif";
	static String WORLD4_ICON="world4.gif";
	static String WORLD5_ICON="world5.gif";
	static String WORLD6_ICON="world6.gif";

	static String COMPLIC1_ICON="complic1.gif"; //icona compound
	static String COMPLIC2_ICON="complic2.gif"; //icona compound
	static String COMPLIC3_ICON="complic3.gif"; //icona compound

	static String USER_ICON="user.gif";
	static String ANYTYPELIC_ICON="qmark.gif"; //icona anylic

	//licenze node
	static String METER_EN1_ICON="meteren1.gif";
	/**
	 * METER_DIS is the only unnumbered member of the meter series.
	 */
	static String METER_EN2_ICON="meteren2.gif";
	static String METER_EN3_ICON="meteren3.gif";
	static String METER_DIS_ICON="meterdis.gif";

	static String PERCLN1_ICON="percln1.gif";
	static String PERCLN2_ICON="percln2.gif";
	static String PERCLN3_ICON="percln3.gif";

	static String LICONCE1_ICON="liconce1.gif";
	static String LICONCE2_ICON="liconce2.gif";
	static String LICONCE3_ICON="liconce3.gif";

	static String COMPONC1_ICON="componc1.gif";
	static String COMPONC2_ICON="componc2.gif";
	static String COMPONC3_ICON="componc3.gif";

	static String MULTILIC_ICON="multilic.gif";

	static String PUL1_ICON="pul1.gif";
	static String PUL2_ICON="pul2.gif";
	static String PUL3_ICON="pul3.gif";
	static String PUL4_ICON="pul4.gif";

	static String PULRES1_ICON="pulres1.gif";
	static String PULRES4_ICON="pulres4.gif";

	static String NDTRYBUY_ICON="ndtrybuy.gif";
	static String ONCE1NOD_ICON="once1nod.gif";
	static String ONCE2NOD_ICON="once2nod.gif";
	static String ONCE3NOD_ICON="once3nod.gif";


	//ICONS (TOOLBAR, ...)
	//main
	static String ADD_BITMAP="add.gif";
	/**
	 * The toolbar group uses the _BITMAP suffix, yet its files are GIFs like the icons.
	 */
	static String ADDMETERED_BITMAP="addmet.gif";
	static String REPORT_BITMAP="report.gif";
	static String DISTR_BITMAP="distr.gif";
	static String DETAILS_BITMAP="details.gif";
	static String SELECT_BITMAP="select.gif";
	static String REMOVE_BITMAP="remove.gif";
	static String REFRESH_BITMAP="refresh.gif";
	static String EXIT_BITMAP="exit.gif";
	static String HELP_BITMAP="help.gif";

	//Details
	static String CON1_ICON="con1.gif";
	/**
	 * The details-view images follow the same numbered-series pattern as the tree icons.
	 */
	static String CON2_ICON="con2.gif";
	static String CON3_ICON="con3.gif";
	static String CON4_ICON="con4.gif";

	static String NOD_ICON="nod.gif";
	static String USER4_ICON="user4.gif";
	static String PS1_ICON="ps1.gif";
	static String PS2_ICON="ps2.gif";
	static String PS3_ICON="ps3.gif";
	static String PS4_ICON="ps4.gif";


}
