/**
 *  This class declares the administration constants
 */

public class BltConst{
	//e_AdmLicenseAttribute
    static final int ifor_e_ConcurrentAccess            = 0x0000;
    /**
     * The license attribute codes begin with ifor_e_ConcurrentAccess = 0x0000 just above and rise
     * by one through ifor_e_Reserved = 0x0010. Because they are consecutive integers and not
     * single bits, a license carries exactly one of these codes, so match it with == or a switch
     * and not with a bit test. OR-ing two codes yields a third listed code: ifor_e_NodeLocked
     * 0x0001 | ifor_e_UseOnce 0x0002 = 0x0003, which is ifor_e_Compound. Every field in this class
     * has no access modifier, so only classes in the same package can read it.
     */
    static final int ifor_e_NodeLocked                  = 0x0001;
    /**
     * Java copies compile-time constants like these into each class that reads them when that
     * class is compiled. After changing a value here, every class that uses it must be recompiled
     * as well, or it keeps the old number. The same holds for all the static final primitive
     * fields in this class. It does not hold for the two non-final arrays near the end.
     */
    static final int ifor_e_UseOnce                     = 0x0002;
    static final int ifor_e_Compound                    = 0x0003;
    static final int ifor_e_UsageMetering               = 0x0004;
    static final int ifor_e_DummyProdRec                = 0x0005;
    static final int ifor_e_AnyType                     = 0x0006;
    static final int ifor_e_UseOnceNodeLocked           = 0x0007;
    static final int ifor_e_HalAccess                   = 0x0008;
    static final int ifor_e_ConcurrentNodeLocked        = 0x0009;
    static final int ifor_e_CompoundNodeLocked          = 0x000A;
    /**
     * Permanent (0x000B) and PermanentNodeLocked (0x000C) follow CompoundNodeLocked (0x000A) with
     * no gap. Hex 0x000B is decimal 11 and 0x000C is decimal 12, which matters when these codes
     * are logged or compared against decimal numbers.
     */
    static final int ifor_e_Permanent                   = 0x000B;
    static final int ifor_e_PermanentNodeLocked         = 0x000C;
    static final int ifor_e_PerSeat                     = 0x000D;
    static final int ifor_e_PerServer                   = 0x000E;

    /**
     * Reservable 0x000F and Reserved 0x0010 continue the same run directly after PerServer 0x000E.
     * They are separate codes, not flags that can be added to another attribute: PerServer 0x000E
     * | Reservable 0x000F gives 0x000F, which cannot be told apart from Reservable on its own.
     */
    static final int ifor_e_Reservable                  = 0x000F;
    static final int ifor_e_Reserved                    = 0x0010;

    /**
     * ConcurrentOffline is 0x0014, decimal 20, so 0x0011, 0x0012 and 0x0013 have no named
     * attribute. Any code that walks the numeric range from 0 up to this value meets three numbers
     * with no constant here, so a switch over these codes needs a default branch for them.
     */
    static final int ifor_e_ConcurrentOffline           = 0x0014;

            //Shared License Update Code
             static final int eADC_DELETED                 =        0;
    /**
     * The update codes begin with eADC_DELETED = 0 above and run without gaps to 4. The same small
     * integers appear in several other groups of this class; eADMC_L1_SIMPLE_DELETE and
     * eADMC_SHLICRES_UPDATE are also 0. A bare int therefore does not say which group it belongs
     * to, and the variable or parameter that holds it has to fix the group.
     */
    static final int eADC_DISTRIBUTED             =        1;
    static final int eADC_ENROLLED                =        2;
    static final int eADC_UPDATED                 =        3;
    /**
     * eADC_SWITCHEDTOPERCLIENT = 4 is the highest update code. An array indexed directly by these
     * codes needs five slots, 0 to 4, and a value of 5 or above is outside the set.
     */
    static final int eADC_SWITCHEDTOPERCLIENT     =        4;


    //Shared License Delete Code
             static final int      eADMC_L1_SIMPLE_DELETE    = 0;
    /**
     * The delete codes begin with eADMC_L1_SIMPLE_DELETE = 0 above and rise by one. There are six
     * named kinds at 0 to 5 (simple, derived, compound, level 3, NOD, metered) and a catch-all,
     * eADMC_UNKNOWN_DELETE, at 6. For example, a value v with 0 <= v <= 5 is one of the named
     * kinds.
     */
    static final int      eADMC_L1_DERIVED_DELETE   = 1;
    static final int      eADMC_COMPOUND_DELETE     = 2;
    static final int      eADMC_LEVEL_3_DELETE      = 3;
    static final int      eADMC_NOD_DELETE          = 4;
    static final int      eADMC_METERED_DELETE      = 5;
    /**
     * UNKNOWN_DELETE = 6 sits at the top of its run. Because it is the largest delete code, the
     * inclusive range 0 to 6 covers every delete value defined here.
     */
    static final int      eADMC_UNKNOWN_DELETE      = 6;

    //Shared License Update Code
             static final int      eADMC_SHLICRES_UPDATE = 0;
    /**
     * The shared license update codes begin with eADMC_SHLICRES_UPDATE = 0 above and run to 5.
     * They form a sequence separate from the eADC group, even though both carry the same heading
     * text. For example, eADC_UPDATED is 3 while eADMC_SHLICUPD_UPDATE is 2, so a value from one
     * group cannot be read with the other group's names.
     */
    static final int      eADMC_SHLICDEL_UPDATE = 1;
    static final int      eADMC_SHLICUPD_UPDATE = 2;
    static final int      eADMC_L1_UPDATE       = 3;
    static final int      eADMC_ADMOFFPER_UPDATE = 4;
    /**
     * UNKNOWN_UPDATE = 5 is the last and largest code of this group. The five named update kinds
     * occupy 0 to 4 below it.
     */
    static final int      eADMC_UNKNOWN_UPDATE  = 5;

    //e_AdmLicenseVPDType
    static final int eADMCVPRD_COMPOUND_AND_RESERVABLE_AND_RESERVED = 0;
    /**
     * The VPD type codes begin with eADMCVPRD_COMPOUND_AND_RESERVABLE_AND_RESERVED = 0 above and
     * run in steps of one to eADMCVPRD_UNKNOWN = 27, giving 28 values with no gaps. Each
     * combination gets its own number instead of an OR of its parts. COMPOUND is 6 and RESERVABLE
     * is 8, yet COMPOUND_AND_RESERVABLE is 1, and 6 | 8 = 14 is PERCLIENT_ENABLED. Decode these
     * codes only by equality.
     */
    static final int eADMCVPRD_COMPOUND_AND_RESERVABLE = 1;
    static final int eADMCVPRD_COMPOUND_AND_RESERVED = 2;
    static final int eADMCVPRD_COMPOUND_AND_CONCURRENT_NETWORK = 3;
    static final int eADMCVPRD_COMPOUND_AND_USEONCE = 4;
    static final int eADMCVPRD_COMPOUND_AND_NODELOCKED = 5;
    /**
     * The plain kinds here (COMPOUND 6, COMPOUNDNODELOCKED 7, RESERVABLE 8 and so on) come after
     * the compound combinations 0 to 5 in the same numbering. A test such as value < 6 therefore
     * separates the compound combinations from the rest only for this exact order of declarations.
     */
    static final int eADMCVPRD_COMPOUND = 6;
    static final int eADMCVPRD_COMPOUNDNODELOCKED = 7;
    static final int eADMCVPRD_RESERVABLE = 8;
    static final int eADMCVPRD_RESERVABLE_AND_RESERVED = 9;
    static final int eADMCVPRD_RESERVED = 10;
    static final int eADMCVPRD_CONCURRENT_NETWORK = 11;
    static final int eADMCVPRD_USEONCE = 12;
    static final int eADMCVPRD_USEONCENODELOCKED = 13;
    /**
     * Per-client codes take 14, 15 and 16, and per-server codes take 17 and 18. Enabled and
     * not-enabled are separate codes, not a flag on a shared base value. For example,
     * PERCLIENT_ENABLED 14 and PERCLIENT_NOT_ENABLED 16 differ by 2, not by one bit standing for
     * "enabled".
     */
    static final int eADMCVPRD_PERCLIENT_ENABLED = 14;
    static final int eADMCVPRD_PERCLIENT_ENABLED_PERSERVER = 15;
    static final int eADMCVPRD_PERCLIENT_NOT_ENABLED = 16;
    static final int eADMCVPRD_PERSERVER = 17;

    static final int eADMCVPRD_PERSERVER_PERCLIENT_NOT_ENABLED = 18;
    static final int eADMCVPRD_CONCURRENTNODELOCKED = 19;
    static final int eADMCVPRD_NODELOCKED = 20;
    static final int eADMCVPRD_TRYBUY = 21;
    static final int eADMCVPRD_METERED_ENABLED = 22;
    static final int eADMCVPRD_METERED_DISABLED = 23;
    /**
     * The offline kinds take 24, 25 and 26, directly before UNKNOWN. Adding a new kind after 26
     * would collide with UNKNOWN = 27 unless UNKNOWN is moved. Any code that treats 27 as the
     * largest value would then have to move with it.
     */
    static final int eADMCVPRD_CONCURRENT_OFFLINE = 24;
    static final int eADMCVPRD_COMPOUND_AND_CONCURRENT_OFFLINE = 25;
    static final int eADMCVPRD_CONCURRENT_AND_OFFLINE = 26;
        /**
         * eADMCVPRD_UNKNOWN = 27 is the largest VPD code, one past CONCURRENT_AND_OFFLINE = 26.
         * The deeper indentation of this line has no effect on its meaning.
         */
        static final int eADMCVPRD_UNKNOWN = 27;

    //================================================================
    //            License Server Status - Distribution Type
    //================================================================
             static final int eADMC_LEVEL_1_DISTR = 0;
    /**
     * The distribution type codes begin with eADMC_LEVEL_1_DISTR = 0 above. eADMC_UNKNOWN_DISTR =
     * 4 is not the highest value here, because ANYNET_DISTR = 5 and LEVEL_3_DYNNOD_DISTR = 6
     * follow it. A range check such as value <= eADMC_UNKNOWN_DISTR would reject those two.
     */
    static final int eADMC_LEVEL_3_DISTR = 1;
    static final int eADMC_METERED_DISTR = 2;
    static final int eADMC_TRYBUY_DISTR  = 3;
    static final int eADMC_UNKNOWN_DISTR = 4;
    /**
     * These two codes are numbered after UNKNOWN, at 5 and 6. According to their trailing notes
     * they apply to the concurrent r3 license server. They are still plain values, so 5 is not
     * LEVEL_1 (0) combined with anything.
     */
    static final int eADMC_ANYNET_DISTR  = 5;        //for Concurrent r3 license server
    static final int eADMC_LEVEL_3_DYNNOD_DISTR = 6; //for Concurrent r3 license server

    //================================================================
    // Report BitMap (parameter 'types' in AdmReportLoadData function)
    //================================================================

             static final int ADMCRPT_STD             = 0x00;
    /**
     * The report selectors begin with ADMCRPT_STD = 0x00 above and run in steps of one to 0x0E.
     * Despite the bitmap heading, they are not separate bits: R1 0x01 | R2 0x02 = 0x03, which is
     * TAG_EXP, and AUDIT 0x04 | R1 0x01 = 0x05, which is SERVERS. An OR of two selectors cannot be
     * told apart from a third listed code, and STD at 0 sets no bits at all.
     */
    static final int ADMCRPT_R1              = 0x01;
    static final int ADMCRPT_R2              = 0x02;
    static final int ADMCRPT_TAG_EXP         = 0x03;
    static final int ADMCRPT_AUDIT           = 0x04;
    static final int ADMCRPT_SERVERS         = 0x05;
    static final int ADMCRPT_VENDORS         = 0x06;
    static final int ADMCRPT_PRODUCTS        = 0x07;
    static final int ADMCRPT_LICDTL          = 0x08;
    static final int ADMCRPT_INUSE           = 0x09;
    static final int ADMCRPT_STATUS          = 0x0A;
    static final int ADMCRPT_CON_USE	     = 0x0B;
    static final int ADMCRPT_USER_USE	     = 0x0C;
    /**
     * COLLECT_ALL = 0x0D is one more code in the sequence, not the union of the others. OR-ing
     * every selector from 0x01 to 0x0C gives 0x0F, which is a different number.
     */
    static final int ADMCRPT_COLLECT_ALL     = 0x0D;
    /**
     * STATUS_PERCLIENT = 0x0E, decimal 14, is the largest report selector. The fifteen codes
     * therefore fill 0x00 to 0x0E with no gaps.
     */
    static final int ADMCRPT_STATUS_PERCLIENT = 0x0E;

    //================================================================
    // Log BitMap (parameter 'types' in many function)
    //================================================================
             static final int LOG_ALL       = 0x0001;
    /**
     * The log flags begin with LOG_ALL = 0x0001 above, and each value is one bit: 0x0001, 0x0002,
     * 0x0004 and 0x0008, then 0x0040, 0x0080, 0x0100 and 0x0200. Combine them with |, for example
     * LOG_ACTIONS | LOG_ERRORS = 0x0006, and test with (types & LOG_ERRORS) != 0. LOG_ALL is its
     * own bit, not the union of the others, which would be 0x03CF.
     */
    static final int LOG_ACTIONS   = 0x0002;
    static final int LOG_ERRORS    = 0x0004;
    static final int LOG_SERVER    = 0x0008;
    /**
     * LOG_DATABASE jumps to 0x0040 after LOG_SERVER 0x0008, so bits 0x0010 and 0x0020 are not
     * assigned here. A new log category must take a bit no other flag uses, such as 0x0010, 0x0020
     * or 0x0400, or a test with & would match two categories at once.
     */
    static final int LOG_DATABASE  = 0x0040;
    static final int LOG_VENDOR    = 0x0080;
    static final int LOG_PRODUCT   = 0x0100;
    static final int LOG_USER      = 0x0200;

    //================================================================
    // Local Resource IDs
    //================================================================

//  Command IDs
    static final int FONT_TAB_STRING                               =        17479;
    /**
     * These numbers only name resources; the class holds no image data. The bitmap IDs are not in
     * sorted order: HELP 191, ADD 192, ADDMETERED 193, REPORT 195, DISTR 196 and DETAILS 199 come
     * here, and SELECT to EXIT, 182 to 185, come after. FONT_TAB_STRING above, at 17479, stands
     * far apart from all of them.
     */
    static final int HELP_BITMAP                                   =        191;
    static final int ADD_BITMAP                                    =        192;
    static final int ADDMETERED_BITMAP                             =        193;
    static final int REPORT_BITMAP                                 =        195;
    static final int DISTR_BITMAP                                  =        196;
    static final int DETAILS_BITMAP                                =        199;
    /**
     * SELECT_BITMAP to EXIT_BITMAP take 182 to 185, below the IDs declared just above. The order
     * in which these constants are declared has no effect on their values, so sorting or
     * regrouping them is harmless.
     */
    static final int SELECT_BITMAP                                 =        182;
    static final int REMOVE_BITMAP                                 =        183;
    static final int REFRESH_BITMAP                                =        184;
    static final int EXIT_BITMAP                                   =        185;

    /**
     * The icon IDs run without a gap from LIC1_ICON 201 through PS4_ICON 256, so the next free
     * icon number in this run is 257. Values can repeat across groups in this class: PS4_ICON 256
     * equals FILDLG_WINDOW 256. An ID alone therefore does not say which group it comes from.
     */
    static final int LIC1_ICON                                     =        201;
    static final int LIC2_ICON                                     =        202;
    static final int LIC3_ICON                                     =        203;
    static final int COMPOUND_ICON                                 =        204;
    static final int SERVER_ICON                                   =        205;

    static final int BOOK1_ICON                                    =        206;
    static final int BOOK2_ICON                                    =        207;
    static final int BOOK3_ICON                                    =        208;
    static final int BOOKE_ICON                                    =        209;
    static final int BOOKS_ICON                                    =        210;

    static final int WORLD1_ICON                                   =        211;
    static final int WORLD2_ICON                                   =        212;
    static final int WORLD3_ICON                                   =        213;
    static final int WORLD4_ICON                                   =        214;
    static final int WORLD5_ICON                                   =        215;
    static final int WORLD6_ICON                                   =        216;
    static final int COMPLIC1_ICON                                 =        217;
    static final int COMPLIC2_ICON                                 =        218;
    static final int COMPLIC3_ICON                                 =        219;
    static final int USER_ICON                                     =        220;
    static final int BLT_ICON                                      =        221;
    /**
     * ANYTYPELIC_ICON keeps its place in the icon run at 222. Its trailing note limits it to
     * license distribution. Moving it would shift no other value, since each constant has its own
     * literal.
     */
    static final int ANYTYPELIC_ICON                               =        222;          /*** <<< license distribution only!!! */

    /**
     * The metered icons take 223 to 226: METER_DIS for the disabled state and three enabled
     * variants. Per-client icons follow at 227 to 229.
     */
    static final int METER_DIS_ICON                                =        223;
    static final int METER_EN1_ICON                                =        224;
    static final int METER_EN2_ICON                                =        225;
    static final int METER_EN3_ICON                                =        226;

    static final int PERCLN1_ICON                                  =        227;
    static final int PERCLN2_ICON                                  =        228;
    static final int PERCLN3_ICON                                  =        229;

    static final int LICONCE1_ICON                                 =        230;
    static final int LICONCE2_ICON                                 =        231;
    static final int LICONCE3_ICON                                 =        232;
    static final int COMPONC1_ICON                                 =        233;
    static final int COMPONC2_ICON                                 =        234;
    static final int COMPONC3_ICON                                 =        235;
    static final int MULTILIC_ICON                                 =        236;

    /**
     * The PUL, CON and NOD icons take 237 to 245. The numbered variants (PUL1 to PUL3, CON1 to
     * CON3) sit next to each other. PUL4, CON4 and PULRES4 are declared later, at 249 to 251.
     */
    static final int PUL1_ICON                                     =        237;
    static final int PUL2_ICON                                     =        238;
    static final int PUL3_ICON                                     =        239;
    static final int CON1_ICON                                     =        240;
    static final int CON2_ICON                                     =        241;
    static final int CON3_ICON                                     =        242;
    static final int NOD_ICON                                      =        243;
    static final int PULRES1_ICON                                  =        244;
    static final int NDTRYBUY_ICON                                 =        245;

    static final int ONCE1NOD_ICON                                 =        246;
    static final int ONCE2NOD_ICON                                 =        247;
    static final int ONCE3NOD_ICON                                 =        248;
    static final int PULRES4_ICON                                  =        249;
    static final int PUL4_ICON                                     =        250;
    static final int CON4_ICON                                     =        251;
    static final int USER4_ICON                                     =       252;

    static final int PS1_ICON                                     =         253;
    static final int PS2_ICON                                     =         254;
    static final int PS3_ICON                                     =         255;
    /**
     * PS4_ICON = 256 is one more than 255, the largest value of an unsigned byte. It is exact as
     * an int field, but cast to byte it would become 0. That would match a zero value elsewhere in
     * this class, such as eADMC_NDLMD.
     */
    static final int PS4_ICON                                    =         256;

//  IMsgBox icons
    static final int MSG_ERROR_ICON                                =        500;
    static final int MSG_INFORMATION_ICON                          =        501;

    /**
     * HELP_TABLE is 6144, which is 0x1800, and the subtables follow in blocks. The first runs from
     * 6145 to 6153, and later blocks start at 6160 (0x1810), 6176 (0x1820) and 6192 (0x1830). Each
     * block ends below the next multiple of 16, so new subtable IDs that follow this layout go
     * into the unused numbers of a block.
     */
    static final int HELP_TABLE                                    =        6144;
    static final int SUBTABLE_MAIN                                 =        6145;
    static final int SUBTABLE_ADD                                  =        6146;
       /**
        * The extra indentation of SUBTABLE_ADD_METER does not affect it. Its value 6147 sits
        * between SUBTABLE_ADD 6146 and SUBTABLE_ADDLIC 6148, like the lines around it.
        */
       static final int SUBTABLE_ADD_METER                                  =        6147;
    static final int SUBTABLE_ADDLIC                  			   =        6148;
    static final int SUBTABLE_REP                                  =        6149;
    static final int SUBTABLE_DSPREP                               =        6150;
    static final int SUBTABLE_AUTO                                 =        6151;
    static final int SUBTABLE_PULSET                               =        6152;
     static final int SUBTABLE_LICENSES                               =        6153;

    /**
     * This block starts at 6160 (0x1810). SUBTABLE_LICENSES_MET to SUBTABLE_PROD fill 6160 to
     * 6169, and 6170 to 6175 have no constant.
     */
    static final int SUBTABLE_LICENSES_MET                         =        6160;
    static final int SUBTABLE_SELUSR                               =        6161;
    static final int SUBTABLE_SELVND                               =        6162;
    static final int SUBTABLE_SELSVR                               =        6163;
    static final int SUBTABLE_INCL                                 =        6164;
    static final int SUBTABLE_PRODREG                              =        6165;
    static final int SUBTABLE_DISTR                                =        6166;
    static final int SUBTABLE_DISTR_METER                          =        6167;
    static final int SUBTABLE_INFO                                 =        6168;
    static final int SUBTABLE_PROD                                 =        6169;

    /**
     * This block starts at 6176 (0x1820) and runs to 6185 (SUBTABLE_USEONCENODELOCKED). The next
     * block starts at 6192.
     */
    static final int SUBTABLE_DET_METER                            =        6176;
    static final int SUBTABLE_ATTRIBUTES                           =        6177;
    static final int SUBTABLE_PERCLIENT                            =        6178;
    static final int SUBTABLE_CONC                                 =        6179;
    static final int SUBTABLE_CONCNODELOCKED                       =        6180;
    static final int SUBTABLE_PERSERVER                            =        6181;
    static final int SUBTABLE_NODELOCK                             =        6182;
    static final int SUBTABLE_COMP                                 =        6183;
    static final int SUBTABLE_ONCE                                 =        6184;
    static final int SUBTABLE_USEONCENODELOCKED                    =        6185;
    /**
     * This block starts at 6192 (0x1830). It continues through SUBTABLE_PULRES at 6200, the
     * largest help subtable ID.
     */
    static final int SUBTABLE_ACTIVE_SERVERS                       =        6192;
    static final int SUBTABLE_CONU                                 =        6193;
    static final int SUBTABLE_PULUSR                               =        6194;
    static final int SUBTABLE_PULRESUSR                            =        6195;
    static final int SUBTABLE_CONCNODELOCKEDUSR                    =        6196;

    static final int SUBTABLE_PERSVRUSR                             =       6197;
    static final int SUBTABLE_PERCLNUSR                             =       6198;
    static final int SUBTABLE_PUL                                   =       6199;
    static final int SUBTABLE_PULRES                                =       6200;



    //  EntryField STR_HTITLE
    static final int STR_HTITLE                                    =        4688;

//  Main Menu Item Value
    static final int MAIN_WINDOW                                   =        30100;
    static final int MAIN_PRODUC_CONTNR                            =        30102;
    static final int MAIN_REFRES_MULCAN                            =        30103;
    static final int MAIN_STATUS_SPLCAN                            =        30104;
    static final int ADMINISTER_MENITE                             =        30105;
    static final int ADD_MENITE                                    =        30106;
    static final int SELECTED_MENITE                               =        30107;
    static final int DETAILS_MENITE                                =        30108;
    static final int USAGE_MENITE                                  =        30109;
    static final int EVENTS_MENITE                                 =        30110;
    static final int DISTRIBUTE_MENITE                             =        30111;
    static final int HELP_MENITE                                   =        30112;
    static final int USING_HELP_MENITE                             =        30113;
    static final int OPTIONS_MENITE                                =        30114;
    static final int AUTOMATIC_MENITE                              =        30115;
    static final int REPORTALL_MENITE                              =        30117;

    static final int EDIT_MENITE                                   =        30118;
    static final int SELALL_MENITE                                 =        30119;
    static final int DESELALL_MENITE                               =        30120;
    static final int VIEW_MENITE                                   =        30121;
    static final int SORT_MENITE                                   =        30122;
    static final int PRODUCT_MENITE                                =        30123;
    static final int VENDOR_MENITE                                 =        30124;
    static final int REFNOW_MENITE                                 =        30128;
    static final int PRODINFO_MENITE                               =        30129;
    static final int SSERVER_MENITE                                =        30130;
    static final int INCLUDE_MENITE                                =        30131;
    static final int CLEANUP_MENITE                                =        30132;
    static final int UPDATE_MENITE                                 =        30133;
    static final int ADDLIC_MENITE                                 =        30134;
    static final int IMPORT_MENITE                                 =        30135;
    static final int POPUP_MENU                                    =        30136;
    /**
     * The main container columns take 30137 to 30143 in the order product, version, vendor,
     * enrolled, available, in use and high-water mark. Their IDs are consecutive, so they can be
     * iterated from MAIN_PRODUC_CNRCOL upward if that order is kept.
     */
    static final int MAIN_PRODUC_CNRCOL                            =        30137;
    static final int MAIN_VERSIO_CNRCOL                            =        30138;
    static final int MAIN_VENDOR_CNRCOL                            =        30139;
    static final int MAIN_ENRLIC_CNRCOL                            =        30140;
    static final int MAIN_AVALIC_CNRCOL                            =        30141;
    static final int MAIN_USELIC_CNRCOL                            =        30142;
    static final int MAIN_HWMLIC_CNRCOL                            =        30143;
    /**
     * MAIN_TARGET_STATXT is 30145, and 30144 has no constant. The tabs in the spacing of this and
     * other lines do not change any value.
     */
    static final int MAIN_TARGET_STATXT              		   	   =        30145;
    static final int MAIN_CURSRV_STATXT                            =        30146;
    static final int MAIN_REFRESH_STATXT                           =        30147;
    static final int MAIN_REFRESH_ICON                             =        30148;
    static final int MAIN_STOP_PSHBUT                              =        30149;
    static final int ADD_METERED_MENITE                            =        30150;
    static final int DISABLE_METERED_MENITE                        =        30151;
    static final int REENABLE_METERED_MENITE                       =        30152;
    static final int SELECT_SERVER_MENITE                   	   =        30153;
    static final int ACTIVE_SERVER_MENITE                   	   =        30154;
    static final int MAIN_REFRESH1_STATXT                          =        30155;
    static final int MAIN_REFRESH2_STATXT                          =        30156;
    static final int EXIT_MENITE                          		   =        30157;
    /**
     * ADD_PRODUCT_DONE to BLT_REFRESH_VIEW (30158 to 30169) share the main window numbering with
     * its controls. A result ID and a control ID in this range therefore never hold the same
     * number.
     */
    static final int ADD_PRODUCT_DONE                          	   =        30158;
    static final int ADD_PRODUCT_RETRY                        	   =        30159;
    static final int ADD_PRODUCT_ERR                          	   =        30160;
    static final int ADD_PRODUCT_ERR_ICLUI                     	   =        30161;
    static final int CLEANUP_LICENSES_DONE                     	   =        30162;
    static final int BLT_ISSUE_MSG                      	       =        30163;
    static final int BLT_CRITICAL_ACTION_COMPLETED                 =        30164;
    static final int SNAP_CREATED                                  =        30165;
    static final int CREATE_SNAP_ERR                               =        30166;
    static final int ICON_THREAD_ENDED                             =        30167;
    static final int BLT_ERR_ICLUI                                 =        30168;
    static final int BLT_REFRESH_VIEW                              =        30169;
    static final int UPDATEFROMDISTR_MENITE            		       =        30170;
 	/**
 	 * The toolbar menu items TBAR to TBAR3 take 30171 to 30174. Their tab indentation is only
 	 * layout.
 	 */
 	static final int TBAR_MENITE            		       		   =        30171;
	static final int TBAR1_MENITE    	                           =        30172;
	static final int TBAR2_MENITE   		                       =        30173;
	static final int TBAR3_MENITE    	                           =        30174;
	static final int BLT_ISSUE_INFO                                =        30175;
	static final int BLT_HELP_NOT_FOUND                            =        30176;
    /**
     * The four MAIN_CRSRV status texts take 30177 to 30180 in order. A name suffix n maps to 30176
     * + n, so MAIN_CRSRV3_STATXT is 30176 + 3 = 30179.
     */
    static final int MAIN_CRSRV1_STATXT                            =    	    30177;
    static final int MAIN_CRSRV2_STATXT                            =        30178;
    static final int MAIN_CRSRV3_STATXT                            =        30179;
    static final int MAIN_CRSRV4_STATXT                            =        30180;
    static final int START_REFRESH_PRODUCTS                        =        30181;
    static final int MAIN_DOWN_STATXT                              =        30182;
    static final int MAIN_AVAILABLE_STATXT                         =        30183;
    static final int MAIN_NODLS_STATXT                             =        30184;
    static final int MAIN_CRLS_STATXT                              =        30185;
    static final int MAIN_LMDLS_STATXT                             =        30186;

    /**
     * MAIN_NODLSL, MAIN_CRLSL and MAIN_LMDLSL (30187 to 30189) follow the unsuffixed MAIN_NODLS,
     * MAIN_CRLS and MAIN_LMDLS (30184 to 30186) in the same order. MAIN_LMDLSL_STATXT at 30189 is
     * the largest ID in the main block.
     */
    static final int MAIN_NODLSL_STATXT                            =        30187;
    static final int MAIN_CRLSL_STATXT                             =        30188;
    static final int MAIN_LMDLSL_STATXT                            =        30189;


//  Add Item Value
    static final int ADD_WINDOW                                    =        30200;
    /**
     * The add dialog uses ADD_WINDOW = 30200 above, and its IDs run without a gap from 30201 to
     * 30237.
     */
    static final int ADD_ADDOK_PSHBUT                              =        30201;
    static final int ADD_ADDCAN_PSHBUT                             =        30202;
    static final int ADD_ADDHLP_PSHBUT                             =        30203;
    static final int ADD_VENDOR_GRPBOX                             =        30204;
    static final int ADD_PRODUCT_GRPBOX                            =        30205;
    static final int ADD_LICENSE_GRPBOX                            =        30206;
    static final int ADD_VNDNAM_STATXT                             =        30207;
    static final int ADD_VENDID_STATXT                             =        30208;
    static final int ADD_VNDPSW_STATXT                             =        30209;
    static final int ADD_PRDNAM_STATXT                             =        30210;
    static final int ADD_PRDVER_STATXT                             =        30211;
    static final int ADD_LICPSW_STATXT                             =        30212;
    static final int ADD_LICANN_STATXT                             =        30213;
    static final int ADD_PRDNAM_ENTFLD                             =        30214;
    static final int ADD_PRDVER_ENTFLD                             =        30215;
    static final int ADD_LICPSW_ENTFLD                             =        30216;
    static final int ADD_LICANN_ENTFLD                             =        30217;
    static final int ADD_VNDNAM_COMBOX                             =        30218;
    static final int ADD_VENDID_ENTFLD                             =        30219;
    static final int ADD_VNDPSW_ENTFLD                             =        30220;
    static final int ADD_IMPORT_PSHBUT                             =        30221;
    static final int ADD_MAIN_MULCAN                               =        30222;
    static final int ADD_BUTTONS_MULCAN                            =        30223;
    static final int ADD_ADDLIC_WINDOW                             =        30224;
    static final int ADD_IMPORT_TITLE                              =        30225;


    /**
     * The LIC_ IDs continue the add dialog run at 30226 to 30230. ADD_VNDNAM_ENTFLD 30228 and
     * ADD_VNDNAM_COMBOX 30218 are different numbers for the two vendor name controls.
     */
    static final int LIC_PRDNAM_ENTFLD                             =        30226;
    static final int LIC_PRDVER_ENTFLD                             =        30227;
    static final int ADD_VNDNAM_ENTFLD                             =        30228;
    static final int LIC_VENDID_ENTFLD                             =        30229;
    static final int LIC_VNDPSW_ENTFLD                             =        30230;
    static final int ADD_SVRNAMLIC_COMBOX                          =        30231;
    static final int ADD_SVRNAM_COMBOX                             =        30232;
    static final int ADD_SVRNAM_STATXT                             =        30233;
    static final int ADD_SERVER_GRPBOX                             =        30234;
    /**
     * The three group headings take 30235 to 30237 in the same order as the group boxes
     * ADD_VENDOR_GRPBOX to ADD_LICENSE_GRPBOX at 30204 to 30206. Each heading is 31 above its box;
     * for example, 30204 + 31 = 30235.
     */
    static final int ADD_VENDOR_HEAD                               =        30235;
    static final int ADD_PRODUCT_HEAD                              =        30236;
    static final int ADD_LICENSE_HEAD                              =        30237;


//  Report Item Value
    static final int REP_WINDOW                                    =        30300;
    /**
     * The report dialog uses REP_WINDOW = 30300 above, and its IDs run from 30301 to 30345 with no
     * gaps. Group boxes, check boxes, radio buttons, spin fields, canvases, headings and result
     * messages all share this run.
     */
    static final int REP_EVNFLT_GRPBOX                             =        30301;
    static final int REP_DATRNG_GRPBOX                             =        30302;
    static final int REP_REPTYP_GRPBOX                             =        30303;
    static final int REP_ALLEVN_CHKBOX                             =        30304;
    static final int REP_LICREL_CHKBOX                             =        30305;
    static final int REP_VNDMSG_CHKBOX                             =        30306;
    static final int REP_LDMMOD_CHKBOX                             =        30307;
    static final int REP_ERRORS_CHKBOX                             =        30308;
    static final int REP_SRVSTR_CHKBOX                             =        30309;
    static final int REP_FATERR_CHKBOX                             =        30310;
    static final int REP_SETDAT_CHKBOX                             =        30311;
    static final int REP_FRMDAT_STATXT                             =        30312;
    static final int REP_TODATE_STATXT                             =        30313;
    static final int REP_FRMYEA_STATXT                             =        30314;
    static final int REP_FRMMON_STATXT                             =        30315;
    static final int REP_FRMDAY_STATXT                             =        30316;
    static final int REP_STDREP_RDBBUT                             =        30317;
    static final int REP_USEPRD_RDBBUT                             =        30318;
    static final int REP_USEUSR_RDBBUT                             =        30319;
    static final int REP_DSTAUD_RDBBUT                             =        30320;
    static final int REP_REPOK_PSHBUT                              =        30321;
    static final int REP_REPCAN_PSHBUT                             =        30322;
    static final int REP_REPHLP_PSHBUT                             =        30323;
    /**
     * The date range spin fields take 30324 to 30329: from-year, from-month and from-day, then
     * to-year, to-month and to-day. Each to-field is exactly 3 above its from-field; for example,
     * REP_FRMYEA_SPNFLD 30324 + 3 = REP_TOYEA_SPNFLD 30327.
     */
    static final int REP_FRMYEA_SPNFLD                             =        30324;
    static final int REP_FRMMON_SPNFLD                             =        30325;
    static final int REP_FRMDAY_SPNFLD                             =        30326;
    static final int REP_TOYEA_SPNFLD                              =        30327;
    static final int REP_TOMON_SPNFLD                              =        30328;
    static final int REP_TODAY_SPNFLD                              =        30329;
    static final int REP_DEPEND_GRPBOX                             =        30330;
    static final int REP_INDEPE_GRPBOX                             =        30331;
    static final int REP_MAIN_MULCAN                               =        30332;
    static final int REP_DATE_MULCAN                               =        30333;
    static final int REP_BUTTONS_MULCAN                            =        30334;
    static final int REP_FILE_TITLE                                =        30335;
    static final int REP_REQUSEPRD_RDBBUT                          =        30336;
    static final int REP_REQUSEUSR_RDBBUT                          =        30337;
    static final int REP_EVNFLT_HEAD                               =        30338;
    static final int REP_DEPEND_HEAD                               =        30339;
    static final int REP_INDEPE_HEAD                               =        30340;
    static final int REP_DATRNG_HEAD                               =        30341;
    static final int REP_REPTYP_HEAD                               =        30342;
    /**
     * The report result IDs take 30343 to 30345 for done, error and ICLUI error. The same done,
     * error and ICLUI error pattern recurs in the other dialogs, such as PRODREG 31126 to 31128
     * and DSPREP 30418 to 30420.
     */
    static final int REP_REPORT_DONE                               =    	30343;
    static final int REP_REPORT_ERR                                =        30344;
    static final int REP_REPORT_ERR_ICLUI                          =    	30345;


//  DisplayReport Item Value
    static final int DSPREP_WINDOW                                  =       30400;
    /**
     * The display report window is 30400. No constant in this block has 30404, 30406, 30407 or
     * 30413 to 30416, so these IDs are not consecutive.
     */
    static final int DSPREP_DSPCLO_PSHBUT                          =        30401;
    static final int DSPREP_DSPFIL_PSHBUT                          =        30402;
    static final int DSPREP_DSPHLP_PSHBUT                          =        30403;
    static final int DSPREP_PAGE_STATXT                            =        30405;
    static final int DSPREP_DSPREP_MULENT                          =        30408;
    static final int DSPREP_NXTPAG_SLIDER                          =        30409;
    static final int DSPREP_BOOK_ICON                              =        30410;
    static final int DSPREP_MAIN_MULCAN                            =        30411;
    static final int DSPREP_BUTTONS_MULCAN                         =        30412;
    static final int DSPREP_PAGES_STATXT                           =        30417;
    /**
     * DSPREP_REPORT_DONE, DSPREP_REPORT_ERR and DSPREP_REPORT_ERR_ICLUI take 30418 to 30420. They
     * are separate numbers from the REP_REPORT_* results at 30343 to 30345.
     */
    static final int DSPREP_REPORT_DONE                            =        30418;
    static final int DSPREP_REPORT_ERR                             =        30419;
    static final int DSPREP_REPORT_ERR_ICLUI                       =        30420;
    static final int DSPREP_SLIDER                                 =        30421;
    static final int DSPREP_ICON_MULCAN                            =        30422;



//  Automatic Item Value
    static final int AUTO_WINDOW                                   =        30500;
    /**
     * The automatic refresh dialog uses AUTO_WINDOW = 30500 above, and its IDs run without a gap
     * from 30501 to 30518.
     */
    static final int AUTO_THRESHOLD_GRPBOX                         =        30501;
    static final int AUTO_REFRESH_RDBBUT                           =        30502;
    static final int AUTO_AUTORFR_RDBBUT                           =        30503;
    static final int AUTO_FREQUENCY_STATXT                         =        30504;
    static final int AUTO_MINUTES_STATXT                           =        30505;
    static final int AUTO_OK_PSHBUT                                =        30506;
    static final int AUTO_CAN_PSHBUT                               =        30507;
    static final int AUTO_HLP_PSHBUT                               =        30508;
    static final int AUTO_FREQUENCY_SPNFLD                         =        30509;
    static final int AUTO_MAIN_MULCAN                              =        30510;
    static final int AUTO_BUTTONS_MULCAN                           =        30511;
    static final int AUTO_REFRESH_HEAD                             =        30512;
    static final int AUTO_LEVEL_STATXT                             =        30513;
    /**
     * AUTO_REFRESH_GRPBOX is 30514, while AUTO_THRESHOLD_GRPBOX is 30501. The two group boxes of
     * this dialog are therefore not next to each other in the numbering.
     */
    static final int AUTO_REFRESH_GRPBOX                           =    	30514;
    static final int AUTO_PERCENT_STATXT                           =        30515;
    static final int AUTO_LEVEL_SPNFLD                             =        30516;
    static final int AUTO_THRESHOLD_HEAD                           =        30517;
    static final int AUTO_THRESHOLD_CHKBOX                         =        30518;

//  User Selection Item Value
    static final int SELUSR_WINDOW                                 =        30800;

//  Vendor Selection Item Value
    static final int SELVND_WINDOW                                 =        30801;

//  Server Selection  Item Value
    static final int SELSVR_WINDOW                                 =        31813;

//  Selection Item Value
    static final int SEL_AVAILB_STATXT                             =        30802;
    /**
     * The user and vendor selection windows are 30800 and 30801 above, and the server selection
     * window is 31813. There is one set of SEL_ control IDs, from 30802 to 30814, not one set per
     * selection window. SEL_AVAILB_STATXT at 30802 is the first of them.
     */
    static final int SEL_SELECT_STATXT                             =        30803;
    static final int SEL_SELADD_PSHBUT                             =        30804;
    static final int SEL_ADDALL_PSHBUT                             =        30805;
    static final int SEL_SELREM_PSHBUT                             =        30806;
    static final int SEL_REMALL_PSHBUT                             =        30807;
    static final int SEL_SELOK_PSHBUT                              =        30808;
    static final int SEL_SELCAN_PSHBUT                             =        30809;
    static final int SEL_SELHLP_PSHBUT                             =        30810;
    /**
     * The two list boxes take 30811 for the available items and 30812 for the selected items. The
     * add, add-all, remove and remove-all buttons, 30804 to 30807, sit between them in the
     * numbering.
     */
    static final int SEL_AVAILA_LSTBOX                             =        30811;
    static final int SEL_SELECT_LSTBOX                             =        30812;
    static final int SEL_MAIN_MULCAN                               =        30813;
    static final int SEL_BUTTONS_MULCAN                            =        30814;

//  Include Item Value
    static final int INCL_WINDOW                                   =        30900;
    /**
     * The include dialog uses INCL_WINDOW = 30900 above, and its IDs run without a gap from 30901
     * to 30933.
     */
    static final int INCL_INCPRD_GRPBOX                            =        30901;
    static final int INCL_INCVND_GRPBOX                            =        30902;
    static final int INCL_ALLPRD_RDBBUT                            =    	30903;
    static final int INCL_USDPRD_RDBBUT                            =        30904;
    static final int INCL_INCUSR_STATXT                            =        30905;
    static final int INCL_ALLUSR_RDBBUT                            =        30906;
    static final int INCL_SELUSR_RDBBUT                            =        30907;
    static final int INCL_SELUSR_PSHBUT                            =        30908;
    static final int INCL_EXAPRD_CHKBOX                            =        30909;
    static final int INCL_ALLVND_RDBBUT                            =        30910;
    static final int INCL_SELVND_RDBBUT                            =        30911;
    static final int INCL_SELVND_PSHBUT                            =        30912;
    static final int INCL_INCOK_PSHBUT                             =        30913;
    static final int INCL_INCCAN_PSHBUT                            =        30914;
    static final int INCL_INCHLP_PSHBUT                            =        30915;
    static final int INCL_MAIN_MULCAN                              =        30916;
    static final int INCL_BUTTONS_MULCAN                           =        30917;
    static final int INCL_INCPRD_HEAD                              =        30918;
    static final int INCL_INCVND_HEAD                              =        30919;
    static final int INCL_PRODUCTS_MULCAN                          =        30920;
    static final int INCL_VENDORS_MULCAN                           =        30921;
    static final int INCL_USERS_MULCAN                             =        30922;
    /**
     * The license-enabled and metered-enabled radio buttons take 30923 and 30924. The license kind
     * check boxes follow at 30925 to 30933 (concurrent, use once, per client, reserved,
     * node-locked, per server, concurrent node-locked, use-once node-locked and custom).
     */
    static final int INCL_LICENA_RDBBUT                            =        30923;
    static final int INCL_METENA_RDBBUT                            =        30924;
    static final int INCL_CON_CHKBOX                               =        30925;
    static final int INCL_USE_CHKBOX                               =        30926;
    static final int INCL_PER_CHKBOX                               =        30927;
    static final int INCL_RES_CHKBOX                               =        30928;
    static final int INCL_NOD_CHKBOX                               =        30929;
    static final int INCL_PERSER_CHKBOX                            =        30930;
    static final int INCL_CONCNOD_CHKBOX                           =        30931;
    static final int INCL_USEONCENOD_CHKBOX                        =        30932;
    static final int INCL_CUS_CHKBOX                               =        30933;

//  ProdReg Item Value
    static final int    PRODREG_WINDOW                              =       31100;
    /**
     * The product registration dialog uses PRODREG_WINDOW = 31100 above. Its IDs run to 31129,
     * with 31110 to 31112 having no constant.
     */
    static final int    PRODREG_CUSINF_GRPBOX                       =       31101;
    static final int    PRODREG_PRDINF_GRPBOX                       =       31102;
    static final int    PRODREG_MAIN_MULCAN                         =       31103;
    static final int    PRODREG_BUTTONS_MULCAN                      =       31104;
    static final int    PRODREG_CUSNAM_STATXT                       =       31105;
    static final int    PRODREG_CUSCOM_STATXT                       =       31106;
    static final int    PRODREG_CUSADD_STATXT                       =       31107;
    static final int    PRODREG_CUSINF_STATXT                       =       31108;
    static final int    PRODREG_PRDPUR_STATXT                       =       31109;

    static final int    PRODREG_PRDOK_PSHBUT                        =       31113;
    static final int    PRODREG_PRDCAN_PSHBUT                       =       31114;
    static final int    PRODREG_PRDHLP_PSHBUT                       =       31115;
    /**
     * The customer entry fields take 31116 to 31119, in the same order as their static texts at
     * 31105 to 31108. Each entry field is 11 above its text; for example, PRODREG_CUSNAM_STATXT
     * 31105 + 11 = 31116.
     */
    static final int    PRODREG_CUSNAM_ENTFLD                       =       31116;
    static final int    PRODREG_CUSCOM_ENTFLD                       =       31117;
    static final int    PRODREG_CUSADD_ENTFLD                       =       31118;
    static final int    PRODREG_CUSINF_MULENT                       =       31119;
    static final int    PRODREG_PRDPUR_ENTFLD                       =       31120;
    static final int    PRODREG_PRDAUT_ENTFLD                       =       31121;
    static final int    PRODREG_PRDVND_ENTFLD                       =       31122;
    static final int    PRODREG_ENTRY_MULCAN                        =       31123;
    static final int    PRODREG_CUSINF_HEAD                         =       31124;
    static final int    PRODREG_PRDINF_HEAD                         =       31125;
    /**
     * The result IDs take 31126 to 31129. PRODREG_PRODUCT_RETRY at 31129 is the largest ID in this
     * dialog.
     */
    static final int    PRODREG_ADD_DONE                            =       31126;
    static final int    PRODREG_ADD_ERR                             =       31127;
    static final int    PRODREG_ADD_ERR_ICLUI                       =       31128;
    static final int    PRODREG_PRODUCT_RETRY                   	=       31129;
    //  Distribution Item Value
    static final int    DISTR_WINDOW                                =       31200;
    /**
     * The distribution window is 31200 above, and its IDs run without a gap from 31201 to 31234.
     * Menus, containers, columns, status texts and result messages share this run.
     */
    static final int    POPUP1_MENU                                 =       31201;
    static final int    DISTR_DISTRI_SPLCAN                         =       31202;
    static final int    DISTR_DISTRI_CONTNR                         =       31203;
    static final int    UPDLIC_MENITE                               =       31204;
    static final int    UNDOUPDLIC_MENITE                           =       31205;
    static final int    DISTR_SERVER_CNRCOL                         =       31206;
    static final int    DISTR_LICENS_CNRCOL                         =       31207;
    static final int    DISTR_OLDLIC_CNRCOL                         =       31208;
    static final int    DISTR_PURCHA_STATXT                         =       31209;
    static final int    DISTR_AVAILA_STATXT                         =       31210;
    static final int    DISTR_DISTRI_STATXT                         =       31211;
    static final int    DISTR_MENU_HELP                             =       31212;
    static final int    POPUP1G_MENU                                =       31213;
    static final int    DISTR_ACTIVE_STATXT                         =       31214;
    static final int    DISTR_DURATION_CNRCOL                       =       31215;
    static final int    DISTR_MENU                                  =       31216;
    static final int    FILE_MENITE                                 =       31217;
    static final int    DISTR_MENITE                                =       31218;
    static final int    REMALL_MENITE                               =       31219;
    static final int    REMOVE_MENITE                               =       31220;
    static final int    CONCURR_MENU                                =       31221;
    static final int    USEONCE_MENU                                =       31222;
    static final int    COMPOUND_MENU                               =       31223;
    /**
     * The distribution results take 31224 to 31229: license done, meter done, meter error, meter
     * ICLUI error, license error and license ICLUI error. License and meter results are
     * interleaved here rather than grouped by kind.
     */
    static final int    DISTR_LICEN_DONE                            =       31224;
    static final int    DISTR_METER_DONE                            =       31225;
    static final int    DISTR_METER_ERR                             =       31226;
    static final int    DISTR_METER_ERR_ICLUI                   	=       31227;
    static final int    DISTR_LICEN_ERR                             =       31228;
    static final int    DISTR_LICEN_ERR_ICLUI                   	=       31229;
    static final int    REMOVE_DONE                             	=       31230;
    static final int    PERCLN_REMOVE_MENITE                        =       31231;
    static final int    EXTRACT_LICEN_DONE                          =       31232;
    static final int    PUL_MENU                                    =       31233;
    static final int    PULRES_MENU                             	=       31234;

//  Info Item Value
    static final int INFO_WINDOW                                   =        31300;
    static final int INFO_COPYRI1_STATXT                           =        31301;
    static final int INFO_COPYRI2_STATXT                           =        31302;
    static final int INFO_COPYRI3_STATXT                           =        31303;
    static final int INFO_COPYRI4_STATXT                           =        31304;
    static final int INFO_LOGOOK_PSHBUT                            =        31305;
    static final int INFO_LOGO_ICON                                =        31306;
    static final int INFO_INFO_SETCAN                              =        31307;

//  Licenses Item Value
    static final int LICENSES_WINDOW                               =        31400;
    /**
     * The licenses dialog uses LICENSES_WINDOW = 31400 above, and its IDs run without a gap from
     * 31401 to 31410. LICENSES_METER_WINDOW at 31410 is a second window ID inside the same run.
     */
    static final int LICENSES_LICNEW_STATXT                        =        31401;
    static final int LICENSES_LICOK_PSHBUT                         =        31402;
    static final int LICENSES_LICCAN_PSHBUT                        =        31403;
    static final int LICENSES_LICHLP_PSHBUT                        =        31404;
    static final int LICENSES_LICNEW_ENTFLD                        =        31405;
    static final int LICENSES_MAIN_MULCAN                          =        31406;
    static final int LICENSES_BUTTONS_MULCAN                       =        31407;
    static final int LICENSES_DURATION_STATXT                      =        31408;
    static final int LICENSES_DURATION_ENTFLD                      =        31409;
    static final int LICENSES_METER_WINDOW                         =        31410;

//  IFORLs Help Window ID
    static final int IFORLS_HELP_BLT_WINDOW                        =    31600;

//  Add Metered Item Value
static final int ADD_METERED_WINDOW                              =     31700;
/**
 * The add metered dialog uses ADD_METERED_WINDOW = 31700 above, and its IDs run without a gap from
 * 31701 to 31720.
 */
static final int ADD_METERED_MONITOR_GRPBOX                      =     31701;
static final int ADD_METERED_APPLIC_GRPBOX                       =     31702;
static final int ADD_METERED_EXE_GRPBOX                          =     31703;
static final int ADD_METERED_VNDNAM_STATXT                       =     31704;
static final int ADD_METERED_PRDNAM_STATXT                       =     31705;
static final int ADD_METERED_PRDVER_STATXT                       =     31706;
static final int ADD_METERED_EXE_STATXT                          =     31707;
static final int ADD_METERED_PRDNAM_ENTFLD                       =     31708;
static final int ADD_METERED_PRDVER_ENTFLD                       =     31709;
static final int ADD_METERED_VNDNAM_COMBOX                       =     31710;
static final int ADD_METERED_EXE_ENTFLD                          =     31711;
/**
 * The warning and silent radio buttons take 31712 and 31713, next to each other. A pair of
 * adjacent IDs like this can be handled as one choice of two.
 */
static final int ADD_METERED_WARNING_RDBBUT                      =     31712;
static final int ADD_METERED_SILENT_RDBBUT                       =     31713;
static final int ADD_METERED_DIST_PSHBUT                         =     31714;
static final int ADD_METERED_CAN_PSHBUT                          =     31715;
static final int ADD_METERED_HLP_PSHBUT                          =     31716;
static final int ADD_METERED_MAIN_MULCAN                         =     31717;
static final int ADD_METERED_BUTTONS_MULCAN                      =     31718;
/**
 * ADD_METERED_ADD_DONE and ADD_METERED_ADD_ERR take 31719 and 31720. Unlike several other dialogs,
 * this block has no ICLUI error ID.
 */
static final int ADD_METERED_ADD_DONE                            =     31719;
static final int ADD_METERED_ADD_ERR                             =     31720;


//  Details Metered Item Value
static final int DET_METERED_WINDOW                              =     31800;
/**
 * The metered details dialog uses DET_METERED_WINDOW = 31800 above, and its IDs run to 31815. No
 * constant has 31802, and 31813 belongs to SELSVR_WINDOW. A new ID in this block must not take
 * 31813.
 */
static final int DET_METERED_MONITOR_GRPBOX                      =     31801;
static final int DET_METERED_EXE_TEXT                            =     31803;
static final int DET_METERED_STATUS_TEXT                         =     31804;
static final int DET_METERED_ACTION_TEXT                         =     31805;
static final int DET_METERED_EXE_ENTRY                           =     31806;
static final int DET_METERED_STATUS_ENTRY                        =     31807;
static final int DET_METERED_ACTION_ENTRY                        =     31808;
static final int DET_METERED_MAIN_MULCAN                         =     31809;
static final int DET_METERED_BUTTONS_MULCAN                      =     31810;
static final int DET_METERED_HLP_PSHBUT                          =     31811;
static final int DET_METERED_SERVER_TEXT                         =     31812;
static final int DET_METERED_STAOK_TEXT                          =     31814;
static final int DET_METERED_TAB_TEXT                            =     31815;

/**
 * MAIN_TOTAL_STATXT takes 31816, one past DET_METERED_TAB_TEXT 31815. It therefore lies outside
 * the main window run from 30100 to 30189.
 */
static final int MAIN_TOTAL_STATXT                            	 =  31816;

//  Distribute Metered Item Value
static final int DISTR_METER_WINDOW                              =     31900;

//  Active Servers Item Value
static final int ACTIVE_SERVER_WINDOW                            =     32000;
/**
 * The active servers window is 32000 above. Its IDs run to 32009, with 32002 having no constant.
 */
static final int ACTIVE_SERVER_CONTNR                            =     32001;
static final int ACTIVE_NAME_CNRCOL                              =     32003;
static final int ACTIVE_TARTYPE_CNRCOL                           =     32004;
static final int ACTIVE_TARID_CNRCOL                             =     32005;
static final int ACTIVE_ANNOT_CNRCOL                             =     32006;
static final int ACTIVE_MAIN_POPMENG                             =     32007;
static final int ACTIVE_STATUS_SPLCAN                            =     32008;
static final int ACTIVE_STATOT_TEXT                              =     32009;

//  Remove Item Value
static final int REMOVE_WINDOW                                    =    33000;

// Transf Licenses
static final int TRANS_WINDOW                                     =    33100;


/**
 * This block and those up to OFFLINEUSR use low IDs, with one hundred per window: 1600, 1700,
 * 1800, 1900, 2000, 2100 and so on up to 3100. The per-client user block runs from 1600 to 1635,
 * and 1615 has no constant.
 */
static final int PERCLNUSR_WINDOW                                     =    1600;
static final int PERCLNUSR_TAB                                        =    1601;
static final int PERCLNUSR_POPUP_MENU                                 =    1602;
static final int PERCLNUSR_AS_MENU                                    =    1603;
static final int PERCLNUSR_MAIN_CANVAS                                =    1604;
static final int PERCLNUSR_LEFT_CANVAS                                =    1605;
static final int PERCLNUSR_RIGHT_CANVAS                               =    1606;
static final int PERCLNUSR_ASVIEW_STATXT                              =    1607;
static final int PERCLNUSR_TREESCROLLHIDE_TEXT                        =    1608;
static final int PERCLNUSR_TREE_CNR                                   =    1609;
static final int PERCLNUSR_DETAILS_CNR                                =    1610;
/**
 * The container columns take 1611 to 1614, then 1616 and 1624. The column IDs are not one
 * consecutive run, so code cannot step through them by adding one.
 */
static final int PERCLNUSR_NODEID_CNRCOL                              =    1611;
static final int PERCLNUSR_GROUP_CNRCOL                               =    1612;
static final int PERCLNUSR_NAME_CNRCOL                                =    1613;
static final int PERCLNUSR_ACID_CNRCOL                                =    1614;

static final int PERCLNUSR_LIC_CNRCOL                                 =    1616;
static final int PERCLNUSR_AS_MENITE                                  =    1617;
static final int PERCLNUSR_AC_MENITE                                  =    1618;
static final int PERCLNUSR_REM_LICENSE                                =    1619;
static final int PERCLNUSR_REM_LICENSE_DONE                           =    1620;
static final int PERCLNUSR_REM_LICENSE_ERR                            =    1621;
static final int PERCLNUSR_ACVIEW_STATXT                              =    1622;
static final int PERCLNUSR_POPUP_MENU_HELP                            =    1623;
static final int PERCLNUSR_LASTDATE_CNRCOL                            =    1624;

/**
 * PERCLNUSR_TREE_VSCROLL to PERCLNUSR_DOAC_MENITE take 1625 to 1635 and extend the block past the
 * last detail column, PERCLNUSR_LASTDATE_CNRCOL at 1624.
 */
static final int PERCLNUSR_TREE_VSCROLL                             =      1625;
static final int PERCLNUSR_LOADUSERS_TEXT                           =      1626;

static final int PERCLNUSR_STATUSCANVAS                             =      1627;
static final int PERCLNUSR_STATUS_SERVERS                           =      1628;
static final int PERCLNUSR_STATUS_CLIENTS                           =      1629;
static final int PERCLNUSR_LOADCLN_TEXT                             =      1630;
static final int PERCLNUSR_AC_MENU                                  =      1631;
static final int PERCLNUSR_INIT_PAGE                                =      1632;
static final int PERCLNUSR_DOAS_MENITE                                  =      1633;
static final int PERCLNUSR_DOAC_MENITE                                  =      1634;

/**
 * The per-client window is 1700, and its IDs run without a gap to 1710.
 */
static final int PERCLIENT_WINDOW                                     =    1700;
static final int PERCLIENT_MULCAN                                     =    1701;
static final int PERCLIENT_MENU                                       =    1702;
static final int PERCLIENT_POPUP_MENU                                 =    1703;
static final int PERCLIENT_POPUP_MENU_HELP                            =    1704;
static final int PERCLIENT_REM_LICENSE                                =    1705;
static final int PERCLIENT_REM_LICENSE_ERR                            =    1706;
static final int PERCLIENT_REM_LICENSE_DONE                           =    1707;
static final int PERCLIENT_TAB                                        =    1708;
static final int PERCLIENT_INFO_STATXT                                =    1709;
static final int PERCLIENT_ENABLE_CHKBOX                              =    1710;

//attributes
static final int ATTRIBUTES_TAB                                     =    1800;
/**
 * In this block the tab takes the round number, ATTRIBUTES_TAB = 1800 above, and the window takes
 * 1801. Most other blocks put WINDOW on the round number, so WINDOW = base + 0 cannot be assumed
 * for every block.
 */
static final int ATTRIBUTES_WINDOW                                     =    1801;
static final int ATTRIBUTES_INFO_STATXT                                =    1802;
static final int ATTRIBUTES_MULCAN                                     =    1803;
static final int ATTRIBUTES_PERCLIENT_CHKBOX                           =    1804;
static final int ATTRIBUTES_BUTTON_MULCAN                              =    1805;
static final int ATTRIBUTES_HELP_PSHBUT                                =    1806;

static final int ATTRIBUTES_CUSTMAN_CHKBOX                              =    1807;
static final int ATTRIBUTES_HSSTOP_GRPBOX                              =    1808;
static final int ATTRIBUTES_HSSTOP_HEAD                              =    1809;

static final int ATTRIBUTES_HSSTOP_CHKBOX                              =    1810;
static final int ATTRIBUTES_HWM_STATXT                              =    1811;

/**
 * The high-water mark entry field is 1812 and its reset button is 1813. The metered check box and
 * threshold text and entry field follow at 1814 to 1816, the largest ID in the attributes block.
 */
static final int ATTRIBUTES_HWM_EF                              =    1812;
static final int ATTRIBUTES_RESETHWM_PSHBUT                     =    1813;

static final int ATTRIBUTES_METERED_CHKBOX                              =    1814;
static final int ATTRIBUTES_THRESHOLD_STATXT                              =    1815;
static final int ATTRIBUTES_THRESHOLD_EF                              =    1816;

/**
 * The PULRES window is 1900, and its IDs run without a gap to 1925. Menu items, popups, columns
 * and status IDs all share this run.
 */
static final int PULRES_WINDOW                                 		=    1900;
static final int PULRES_USERID_CNRCOL                               =    1901;
static final int PULRES_GROUPID_CNRCOL                              =    1902;
static final int PULRES_NODEID_CNRCOL                               =    1903;
static final int PULRES_TAB                                         =    1904;
static final int PULRES_INFO_STATXT                                 =    1905;
static final int PULRES_UPDATE_MENITE                               =    1906;
static final int PULRES_REMOVE_MENITE                               =    1907;

static final int PUL_RESERVE_MENITE                                 =    1908;
static final int PUL_REMOVE_MENITE                                  =    1909;
static final int PUL_REMOVE_DONE                                    =    1910;

static final int PULRES_POPUP_MENU                               =    1911;
static final int PUL_POPUP_MENU                                 =    1912;

static final int PULRES_LIC_CNRCOL                                   =    1913;
static final int PULRES_LIC_STATXT                               =    1914;
/**
 * PUL_STATUS_RESERVED is 1916 and PUL_STATUS_AVAILABLE is 1917. The two reservable in-use status
 * IDs follow at 1920 and 1921.
 */
static final int PUL_RESERVEDLIC_CNRCOL                           =    1915;
static final int PUL_STATUS_RESERVED                             	=    1916;
static final int PUL_STATUS_AVAILABLE                            	=    1917;

static final int PUL_RESERVABLELIC_CNRCOL                           =    1918;
static final int PUL_RESERVABLEINUSE_CNRCOL                       	=    1919;
static final int PUL_STATUS_RESERVABLEINUSE                      	=    1920;
static final int PUL_STATUS_RESERVABLESSINUSE                      	=    1921;
static final int PULRES_ACTLIC_STATXT                               =    1922;
static final int PULRES_EXPLIC_STATXT                              	=	  1923;
static final int PULRES_EXP_CNRCOL                                 	=    1924;
static final int PULRES_EXPLIC_CNRCOL                            	=    1925;

/**
 * The PULRESUSR window is 2000. Its IDs run to 2006, with 2002 having no constant.
 */
static final int PULRESUSR_WINDOW                                 	=    2000;
static final int PULRESUSR_TAB                                      =    2001;

static final int PULRESUSR_ACTUSR_STATXT                            =   2003;
static final int PULRESUSR_EXPUSR_STATXT                            =   2004;
static final int PULRESUSR_EXP_CNRCOL                              	=    2005;
static final int PULRESUSR_EXPUSR_CNRCOL                            =    2006;


/**
 * The PULSET window is 2100, and its IDs run without a gap to 2129, including the date and time
 * spin fields.
 */
static final int PULSET_WINDOW                                      =    2100;
static final int PULSET_MAIN_MULCAN                                 =    2101;
static final int PULSET_BUTTONS_MULCAN                              =    2102;
static final int PULSET_LICENSES_STATXT                             =    2103;
static final int PULSET_LICENSES_ENTFLD                             =    2104;
static final int PULSET_USERID_STATXT                           =        2105;
static final int PULSET_USERID_ENTFLD                           =        2106;
static final int PULSET_GROUPID_STATXT                          =        2107;
static final int PULSET_GROUPID_ENTFLD                          =        2108;
static final int PULSET_NODEID_STATXT                           =        2109;
static final int PULSET_NODEID_ENTFLD                           =        2110;
static final int PULSET_OK_PSHBUT                               =        2111;
static final int PULSET_CAN_PSHBUT                              =        2112;
static final int PULSET_HLP_PSHBUT                              =        2113;
/**
 * PULSET_DO_ACTION, PULSET_DOACTION_DONE and PULSET_DOACTION_ERROR take 2114 to 2116. They follow
 * the OK, Cancel and Help buttons at 2111 to 2113.
 */
static final int PULSET_DO_ACTION						        =        2114;
static final int PULSET_DOACTION_DONE							=        2115;
static final int PULSET_DOACTION_ERROR							=        2116;
static final int PULSET_DATE_MULCAN                             =        2117;
static final int PULSET_TODATE_STATXT         					=        2118;
static final int PULSET_FRMYEA_STATXT         					=        2119;
static final int PULSET_FRMMON_STATXT         					=        2120;
static final int PULSET_FRMDAY_STATXT         					=        2121;
/**
 * Only to-date spin fields exist here (year 2122, month 2123, day 2124). The FRM static texts at
 * 2119 to 2121 have no matching from-date spin field in this block.
 */
static final int PULSET_TOYEA_SPNFLD         					=        2122;
static final int PULSET_TOMON_SPNFLD         					=        2123;
static final int PULSET_TODAY_SPNFLD         					=        2124;

/**
 * The hour and minute texts take 2125 and 2126, and the to-hour and to-minute spin fields take
 * 2127 and 2128. They extend the date controls above.
 */
static final int PULSET_FRMHOU_STATXT         					=        2125;
static final int PULSET_FRMMIN_STATXT         					=        2126;
static final int PULSET_TOHOU_SPNFLD         					=        2127;
static final int PULSET_TOMIN_SPNFLD         					=        2128;

static final int PULSET_LICENSES_MULCAN                         =        2129;

/**
 * Each of the small blocks from here to OFFLINEUSR uses three IDs: the window at x00 and the tab
 * and info text at x01 and x02. The order of those two varies. NODELOCK and PERSERVER put INFO at
 * x01, while PUL and USEONCENODELOCKED put TAB at x01, so TAB is not WINDOW + 1 in every block.
 */
static final int NODELOCK_WINDOW                                =        2200;
static final int NODELOCK_INFO_STATXT                           =        2201;
static final int NODELOCK_TAB                                   =        2202;

static final int PERSERVER_WINDOW                                =        2300;
static final int PERSERVER_INFO_STATXT                          =        2301;
static final int PERSERVER_TAB                                   =        2302;

static final int PERSVRUSR_WINDOW                                =        2400;
static final int PERSVRUSR_INFO_STATXT                          =        2401;
static final int PERSVRUSR_TAB                                   =        2402;

static final int PUL_WINDOW                                		=        2500;
static final int PUL_TAB                                   		=        2501;
static final int PUL_INFO_STATXT                         			=        2502;

static final int PULUSR_WINDOW                                	=        2600;
static final int PULUSR_TAB                                   	=        2601;
static final int PULUSR_INFO_STATXT                         		=        2602;

static final int CONCNODELOCKED_WINDOW                          =        2700;
static final int CONCNODELOCKED_INFO_STATXT                     =        2701;
static final int CONCNODELOCKED_TAB                             =        2702;

static final int CONCNODELOCKEDUSR_WINDOW                       =        2800;
static final int CONCNODELOCKEDUSR_INFO_STATXT                  =        2801;
static final int CONCNODELOCKEDUSR_TAB                          =        2802;

static final int USEONCENODELOCKED_WINDOW                       =        2900;
static final int USEONCENODELOCKED_TAB                          =        2901;
static final int USEONCENODELOCKED_INFO_STATXT                  =        2902;

/**
 * The offline block is 3000 to 3004, and OFFLINE_ADD_AUTHORIZ (3003) and OFFLINE_MODIFY_AUTHORIZ
 * (3004) extend it beyond the usual three IDs.
 */
static final int OFFLINE_WINDOW                                 =        3000;
static final int OFFLINE_TAB                                    =        3001;
static final int OFFLINE_INFO_STATXT                            =        3002;
static final int OFFLINE_ADD_AUTHORIZ							=	     3003;
static final int OFFLINE_MODIFY_AUTHORIZ						=        3004;
/**
 * The three OFFLINE_AUTHORIZ levels are bytes valued 0, 1 and 2, separate from the window IDs
 * around them. They are distinct codes, not bits. Assigned to an int they widen to the same
 * number, so DISALLOWED stays 0.
 */
static final byte OFFLINE_AUTHORIZ_DISALLOWED					=		  0;
static final byte OFFLINE_AUTHORIZ_CONCURR_ALLOWED				=		  1;
static final byte OFFLINE_AUTHORIZ_ALLOWED						=		  2;


/**
 * The OFFLINEUSR window is 3100, with TAB 3101 and INFO 3102 in the same order as the OFFLINE
 * block.
 */
static final int OFFLINEUSR_WINDOW                                 =        3100;
static final int OFFLINEUSR_TAB                                    =        3101;
static final int OFFLINEUSR_INFO_STATXT                            =        3102;


//  Product Detail notebook Item Value
    // Notebook ID
static final int PRODDET_MAIN_NOTBOK                           =        1000;
/**
 * The notebook ID, PRODDET_MAIN_NOTBOK = 1000, is above. The IDs run to 1011, with 1002 and 1003
 * having no constant. CONCURR_WINDOW 1004 and CONCUSR_WINDOW 1007 are windows inside this range.
 */
static final int ID_PRODUCT_LIC                                 =        1001;
static final int CONCURR_WINDOW                                   =        1004;
static final int ID_COMPOUND_LIC                                =        1005;
static final int ID_USEONCE_LIC                                 =        1006;
static final int CONCUSR_WINDOW                                   =        1007;
static final int PRODET_MAIN_WINDOW                             =        1008;
/**
 * The details update IDs take 1009 to 1011 for error, done and status. This puts error before
 * done, the reverse of the done-then-error order used in most other blocks.
 */
static final int DETAILS_UPDATE_ERR                             =        1009;
static final int DETAILS_UPDATE_DONE                            =        1010;
static final int DETAILS_UPDATE_STATUS                          =        1011;


/**
 * The status canvases and their fields take 1500 to 1543, and 1503 has no constant. The fields of
 * one page are not all together: CONCURR has 1505 to 1508 and then 1513 to 1516, after the
 * COMPOUND fields at 1509 to 1512.
 */
static final int CONCURRUSERS_STATUSCANVAS                 	  =      1500;
static final int CONCURRUSERS_STATUS_TOTAL                    =      1501;
static final int CONCURRUSERS_STATUS_LICENCE                  =      1502;

static final int CONCURR_STATUSCANVAS                            =      1504;
static final int CONCURR_STATUS_TOTAL                         =      1505;
static final int CONCURR_STATUS_INUSE                         =      1506;
static final int CONCURR_STATUS_AVAIL                         =      1507;
static final int CONCURR_STATUS_QUEUED                        =      1508;

static final int COMPOUND_STATUSCANVAS                          =      1509;
static final int COMPOUND_STATUS_TOTAL                        =      1510;
static final int COMPOUND_STATUS_EXTR                         =      1511;
static final int COMPOUND_STATUS_AVAIL                        =      1512;


/**
 * These four concurrent status IDs (current, licenses in use, available, queued) take 1513 to
 * 1516. They come after the compound fields, so CONCURR_STATUS IDs fall in two separate ranges.
 */
static final int CONCURR_STATUS_CURRENT                     =      1513;
static final int CONCURR_STATUS_LICINUSE                    =      1514;
static final int CONCURR_STATUS_AVAILA                      =      1515;
static final int CONCURR_STATUS_LICQUEUED                   =      1516;

static final int USEONCE_STATUSCANVAS                           =      1517;
static final int USEONCE_STATUS_TOTAL                         =      1518;
static final int USEONCE_STATUS_TOTAL_INITIAL                 =      1519;
static final int USEONCE_STATUS_TIME                          =      1520;
static final int USEONCE_STATUS_DATE                          =      1521;
static final int USEONCE_STATUS_PURCHA                        =      1522;
static final int USEONCE_STATUS_CURRENT                       =      1523;

static final int COMPOUND_STATUS_PURCHA                         =      1524;
static final int COMPOUND_STATUS_DISTRIB                        =      1525;
static final int COMPOUND_STATUS_AVAILA                         =      1526;

static final int CONCURR_SAMEUSER_STRING                    =      1527;
static final int CONCURR_SAMEGROUP_STRING                   =      1528;
static final int CONCURR_SAMENODE_STRING                    =      1529;
static final int CONCURR_SAMEJOB_STRING                     =      1530;

/**
 * The USEONCE, COMPOUND and CONCURR remove IDs each use four consecutive numbers in the order
 * remove, remove all, error and done: 1531 to 1534, 1535 to 1538 and 1539 to 1542. The error for a
 * page is its remove ID plus 2; for example, CONCURR 1539 + 2 = 1541.
 */
static final int USEONCE_REM_LICENSE                             =      1531;
static final int USEONCE_REMALL_LICENSE                          =      1532;
static final int USEONCE_REM_LICENSE_ERR                         =      1533;
static final int USEONCE_REM_LICENSE_DONE                        =      1534;

static final int COMPOUND_REM_LICENSE                            =      1535;
static final int COMPOUND_REMALL_LICENSE                         =      1536;
static final int COMPOUND_REM_LICENSE_ERR                        =      1537;
static final int COMPOUND_REM_LICENSE_DONE                       =      1538;

static final int CONCURR_REM_LICENSE                             =      1539;
static final int CONCURR_REMALL_LICENSE                          =      1540;
static final int CONCURR_REM_LICENSE_ERR                         =      1541;
static final int CONCURR_REM_LICENSE_DONE                        =      1542;

/**
 * CONCURR_STATUS_SSINUSE takes 1543, after the remove IDs. This makes it the largest status ID and
 * separates it from the other concurrent status fields.
 */
static final int CONCURR_STATUS_SSINUSE                          =      1543;




	//Details-notebook
static final int NOTEB_VENDOR_GROUP                             =        1400;
/**
 * The details notebook IDs run from 1400 to 1454, with no constant for 1412 or 1453. The label
 * texts at 1402 to 1406 and their entry fields at 1407 to 1411 are in the same order, so each
 * entry field is its label plus 5; for example, PROD_NAME_TEXT 1402 + 5 = PROD_NAME_EF 1407.
 * PRODUCT_PURCHASED_TEXT 1446 and PRODUCT_PURCHASED_EF 1447 differ by 1 instead.
 */
static final int NOTEB_PROD_GROUP                               =        1401;
static final int NOTEB_PROD_NAME_TEXT                           =        1402;
static final int NOTEB_PROD_VERSION_TEXT                        =        1403;
static final int NOTEB_PROD_ID_TEXT                             =        1404;
static final int NOTEB_VENDOR_NAME_TEXT                         =        1405;
static final int NOTEB_VENDOR_ID_TEXT                           =        1406;
static final int NOTEB_PROD_NAME_EF                             =        1407;
static final int NOTEB_PROD_VERSION_EF                          =        1408;
static final int NOTEB_PROD_ID_EF                               =        1409;
static final int NOTEB_VENDOR_NAME_EF                           =        1410;
static final int NOTEB_VENDOR_ID_EF                             =        1411;

static final int PRODUC_MAIN_MULCAN                             =        1413;
static final int PRODUC_BUTTON_MULCAN                           =        1414;
static final int PRODUC_HELP_PSHBUT                             =        1415;
static final int PRODUCT_STRING                                 =        1416;
static final int PRODGENINFO_STRING                             =        1417;
static final int COMPOUND_STRING                                =        1418;
static final int CONCUSR_TAB                           			=        1419;
static final int NOTEB_USEONCE_STRING                           =        1420;
static final int NOTEB_CONCURRENT_STRING                        =        1421;
static final int PRODCONC_STRING                                =        1422;
static final int PRODCOMP_STRING                                =        1423;
static final int PRODONCE_STRING                                =        1424;
static final int PRODUSER_STRING                                =        1425;
/**
 * The column heading string IDs take 1426 to 1443 without a gap, from LICENSE_COL_STRING to
 * DEREXPDATE_COL_STRING. The time column strings are declared later, at 1449 to 1451 and 1454.
 */
static final int LICENSE_COL_STRING                             =        1426;
static final int INUSE_COL_STRING                               =        1427;
static final int QUEUED_COL_STRING                              =        1428;
static final int STDATE_COL_STRING                              =        1429;
static final int EXPDATE_COL_STRING                             =        1430;
static final int ANNOT_COL_STRING                               =        1431;
static final int STAMP_COL_STRING                               =        1432;
static final int MULTIUSE_COL_STRING                            =        1433;
static final int NAME_COL_STRING                                =        1434;
static final int GROUP_COL_STRING                               =        1435;
static final int NODEID_COL_STRING                              =        1436;
static final int DATE_COL_STRING                                =        1437;
static final int TYPE_COL_STRING                                =        1438;
static final int PURCHA_COL_STRING                              =        1439;
static final int DISTRI_COL_STRING                              =        1440;
static final int TOBEDISTR_COL_STRING                              =        1441;
static final int DERSTDATE_COL_STRING                           =        1442;
static final int DEREXPDATE_COL_STRING                          =        1443;
static final int NOTEB_VENDOR_HEAD                              =        1444;
static final int NOTEB_PROD_HEAD                                =        1445;
static final int PRODUCT_PURCHASED_TEXT                         =        1446;
static final int PRODUCT_PURCHASED_EF                           =        1447;
static final int REMOVE_STRING                                  =        1448;
static final int EXPTIME_COL_STRING                             =        1449;
static final int STTIME_COL_STRING                              =        1450;
static final int TIME_COL_STRING                              =        1451;
static final int COMPOUND_NOMAX_STRING                              =        1452;
static final int LICEXPTIME_COL_STRING                              =        1454;





	//popup menus for concurrent notebook page
static final int NOTEB_CONCURR_POPUP_MENU                       =        1300;
/**
 * The notebook popup menu IDs begin with NOTEB_CONCURR_POPUP_MENU = 1300 above and run without a
 * gap to 1314. Each page has a popup menu with REM and HELP items, and some have a POPUPG variant.
 * COMPOUND uses 1309 to 1312, while the CONCURR and USEONCE POPUPG IDs come last, at 1313 and
 * 1314.
 */
static final int NOTEB_CONCURR_POPUP_MENU_REM                   =        1301;
static final int NOTEB_CONCURR_POPUP_MENU_HELP                  =        1302;
static final int NOTEB_CONCUSERS_POPUPG_MENU                    =        1303;
static final int NOTEB_CONCUSERS_POPUP_MENU_REM                 =        1304;
static final int NOTEB_CONCUSERS_POPUP_MENU_HELP                =        1305;

static final int NOTEB_USEONCE_POPUP_MENU                       =        1306;
static final int NOTEB_USEONCE_POPUP_MENU_REM                   =        1307;
static final int NOTEB_USEONCE_POPUP_MENU_HELP                  =        1308;
static final int NOTEB_COMPOUND_POPUPG_MENU                     =        1309;
static final int NOTEB_COMPOUND_POPUP_MENU                      =        1310;
static final int NOTEB_COMPOUND_POPUP_MENU_REM                  =        1311;
static final int NOTEB_COMPOUND_POPUP_MENU_HELP                 =        1312;

static final int NOTEB_CONCURR_POPUPG_MENU                     	=        1313;
static final int NOTEB_USEONCE_POPUPG_MENU                      =        1314;


//String IDs
static final int CONCURRENT_STRING                              =        2750;
/**
 * The string IDs begin with CONCURRENT_STRING = 2750 above and continue at 2751 and 2752. The font
 * IDs take 2753 to 2756, and PUL_STRING takes 2757 after them. The string and font IDs therefore
 * share one numbering run.
 */
static final int NODELOCKED_STRING                              =        2751;
static final int USEONCE_STRING                                 =        2752;
static final int PUL_STRING                                      =       2757;

//  Font IDs
static final int FONT_REPORT_NAME                               =        2753;
/**
 * The font IDs come in name and size pairs: report name 2753 and size 2754, then default name 2755
 * and size 2756. Within each pair the size ID is the name ID plus 1.
 */
static final int FONT_REPORT_SIZE                               =        2754;
static final int FONT_DEFAULT_NAME                              =        2755;
static final int FONT_DEFAULT_SIZE                              =        2756;

//  Error ID
static final int WAIT_STATXT                                    =        2850;

//  Flyover IDs
static final int OFFSET_INFOTEXT                                =        1350;
/**
 * ID_FLYTEXT is 17300 and ID_INFOTEXT is 17301. OFFSET_INFOTEXT above is 1350, a much smaller
 * number that lies just above the popup menu range 1300 to 1314.
 */
static final int ID_FLYTEXT                                     =        17300;
static final int ID_INFOTEXT                                    =        17301;

static final int ID_TOOL_ADM                                    =        17302;

// Buttons from Toolbar
static final int ADD_TBB                                        =        17303;
/**
 * The toolbar buttons take 17303 to 17317 and leave 17304, 17308, 17309, 17311 and 17312 without a
 * constant. The ten buttons (ADD, ADDMETERED, REPORT, DISTR, DETAILS, SELECT, REMOVE, REFRESH,
 * EXIT, HELP) each have a *_BITMAP constant with the same stem earlier in the class.
 */
static final int ADDMETERED_TBB                         		=        17305;
static final int REPORT_TBB                                     =        17306;
static final int DISTR_TBB                                      =        17307;
static final int DETAILS_TBB                                    =        17310;
static final int SELECT_TBB                                     =        17313;
static final int REMOVE_TBB                                     =        17314;
static final int REFRESH_TBB                                    =        17315;
static final int EXIT_TBB                                       =        17316;
static final int HELP_TBB                                       =        17317;

/**
 * CREATE_CONTROLS and ERASE_CONTROLS take 2860 and 2861, above the WAIT_STATXT ID of 2850.
 */
static final int CREATE_CONTROLS                                  =    2860;
static final int ERASE_CONTROLS                                   =    2861;



//  IDs for File Dialog Window
static final int FILDLG_WINDOW                                  =        256;
/**
 * FILDLG_WINDOW is 256 above, the same number as PS4_ICON. FILDLG_IMPORT 1 and FILDLG_FILE 2 are
 * small codes, equal to many other 1 and 2 values in this class. Which group they belong to
 * depends on where they are used.
 */
static final int FILDLG_IMPORT                                  =        1;
static final int FILDLG_FILE                                    =        2;

//  IDs for BLT_ERRORS
static final int BLT_ADM1                                       =        10001;
/**
 * Each BLT_ADM value is 10000 plus the number in its name, starting from BLT_ADM1 = 10001 above.
 * For example, BLT_ADM141 is 10141 and BLT_ADM913 is 10913. Numbers with no constant, such as 21,
 * 38, 39, 41 and 55, have no error ID here.
 */
static final int BLT_ADM2                                       =        10002;
static final int BLT_ADM3                                       =        10003;
static final int BLT_ADM4                                       =        10004;
static final int BLT_ADM5                                       =        10005;
static final int BLT_ADM6                                       =        10006;
static final int BLT_ADM7                                       =        10007;
static final int BLT_ADM8                                       =        10008;
static final int BLT_ADM9                                       =        10009;
static final int BLT_ADM10                                      =        10010;
static final int BLT_ADM11                                      =        10011;
static final int BLT_ADM12                                      =        10012;
static final int BLT_ADM13                                      =        10013;
static final int BLT_ADM14                                      =        10014;
static final int BLT_ADM15                                      =        10015;
static final int BLT_ADM16                                      =        10016;
static final int BLT_ADM17                                      =        10017;
static final int BLT_ADM18                                      =        10018;
static final int BLT_ADM19                                      =        10019;
static final int BLT_ADM20                                      =        10020;
static final int BLT_ADM22                                      =        10022;
static final int BLT_ADM23                                      =        10023;
static final int BLT_ADM24                                      =        10024;
static final int BLT_ADM25                                      =        10025;
static final int BLT_ADM26                                      =        10026;
static final int BLT_ADM27                                      =        10027;
static final int BLT_ADM28                                      =        10028;
static final int BLT_ADM29                                      =        10029;

static final int BLT_ADM30                                      =        10030;
static final int BLT_ADM31                                      =        10031;
static final int BLT_ADM33                                      =        10033;
static final int BLT_ADM34                                      =        10034;
static final int BLT_ADM35                                      =        10035;
static final int BLT_ADM36                                      =        10036;
static final int BLT_ADM37                                      =        10037;
/**
 * BLT_ADM32 is declared after BLT_ADM37, but its value still follows the rule: 10000 + 32 = 10032.
 * Each field has its own literal, so the order of declarations changes nothing.
 */
static final int BLT_ADM32                                      =        10032;
static final int BLT_ADM40                                      =        10040;
static final int BLT_ADM42                                      =        10042;
static final int BLT_ADM43                                      =        10043;
static final int BLT_ADM44                                      =        10044;
static final int BLT_ADM45                                      =        10045;
static final int BLT_ADM46                                      =        10046;
static final int BLT_ADM47                                      =        10047;
static final int BLT_ADM48                                      =        10048;
static final int BLT_ADM49                                      =        10049;
static final int BLT_ADM50                                      =        10050;
static final int BLT_ADM51                                      =        10051;
static final int BLT_ADM52                                      =        10052;
/**
 * The zero-padded names follow the same rule as the rest: BLT_ADM053 is 10053, and BLT_ADM054,
 * BLT_ADM056 and BLT_ADM057 are 10054, 10056 and 10057. A lookup by name must use the padded
 * spelling, while a lookup by value finds the same numbers as for unpadded names.
 */
static final int BLT_ADM053                                    =        10053;
static final int BLT_ADM054                                     =        10054;
static final int BLT_ADM056                                     =        10056;
static final int BLT_ADM057                                    =        10057;


/**
 * From here the error numbers jump to the 10100s. Trailing notes mark later blocks: report at
 * 10141, metering at 10301, heartbeat at 10351, auto distrib at 10600, util at 10700, global at
 * 10900 and totals at 10912.
 */
static final int BLT_ADM101                                     =        10101;
static final int BLT_ADM102                                     =        10102;
static final int BLT_ADM103                                     =        10103;
static final int BLT_ADM104                                     =        10104;
static final int BLT_ADM105                                     =        10105;
static final int BLT_ADM106                                     =        10106;
static final int BLT_ADM107                                     =        10107;
static final int BLT_ADM108                                     =        10108;
static final int BLT_ADM109                                     =        10109;
static final int BLT_ADM110                                     =        10110;
static final int BLT_ADM111                                     =        10111;
static final int BLT_ADM112                                     =        10112;
static final int BLT_ADM113                                     =        10113;
static final int BLT_ADM114                                     =        10114;
static final int BLT_ADM115                                     =        10115;
static final int BLT_ADM116                                     =        10116;
static final int BLT_ADM117                                     =        10117;
static final int BLT_ADM118                                     =        10118;
static final int BLT_ADM119                                     =        10119;

static final int BLT_ADM120                                     =        10120;
static final int BLT_ADM121                                     =        10121;
static final int BLT_ADM122                                     =        10122;
static final int BLT_ADM123                                     =        10123;
static final int BLT_ADM124                                     =        10124;
static final int BLT_ADM125                                     =        10125;
static final int BLT_ADM126                                     =        10126;
static final int BLT_ADM127                                     =        10127;
static final int BLT_ADM128                                     =        10128;
static final int BLT_ADM129                                     =        10129;

static final int BLT_ADM130                                     =        10130;
static final int BLT_ADM131                                     =        10131;
static final int BLT_ADM133                                     =        10133;
static final int BLT_ADM134                                     =        10134;
static final int BLT_ADM135                                     =        10135;
static final int BLT_ADM136                                     =        10136;
static final int BLT_ADM137                                     =        10137;
static final int BLT_ADM138                                     =        10138;
static final int BLT_ADM140                                     =        10140;
static final int BLT_ADM141                                     =        10141;  //report
static final int BLT_ADM142                                     =        10142;
static final int BLT_ADM143                                     =        10143;
static final int BLT_ADM144                                     =        10144;
static final int BLT_ADM145                                     =        10145;
static final int BLT_ADM147                                     =        10147;
static final int BLT_ADM148                                     =        10148;
static final int BLT_ADM149                                     =        10149;

static final int BLT_ADM150                                     =        10150;
static final int BLT_ADM151                                     =        10151;
static final int BLT_ADM152                                     =        10152;
static final int BLT_ADM153                                     =        10153;
static final int BLT_ADM154                                     =        10154;
static final int BLT_ADM155                                     =        10155;
static final int BLT_ADM156                                     =        10156;
static final int BLT_ADM157                                     =        10157;
static final int BLT_ADM158                                     =        10158;
static final int BLT_ADM159                                     =        10159;
static final int BLT_ADM160                                     =        10160;

static final int BLT_ADM161                                     =        10161;
static final int BLT_ADM162                                     =        10162;
static final int BLT_ADM163                                     =        10163;
static final int BLT_ADM164                                     =        10164;
static final int BLT_ADM165                                     =        10165;
static final int BLT_ADM166                                     =        10166;
static final int BLT_ADM167                                     =        10167;
static final int BLT_ADM168                                     =        10168;
static final int BLT_ADM169                                     =        10169;

static final int BLT_ADM170                                     =        10170;
static final int BLT_ADM171                                     =        10171;
static final int BLT_ADM172                                     =        10172;
static final int BLT_ADM173                                     =        10173;
static final int BLT_ADM174                                     =        10174;
static final int BLT_ADM175                                     =        10175;
static final int BLT_ADM200                                     =        10200;
static final int BLT_ADM201                                     =        10201;
static final int BLT_ADM202                                     =        10202;
static final int BLT_ADM203                                     =        10203;

static final int BLT_ADM204                                     =        10204;
static final int BLT_ADM205                                     =        10205;
static final int BLT_ADM301                                     =        10301;   //metering
static final int BLT_ADM351                                     =        10351;   //heartbeat
static final int BLT_ADM352                                     =        10352;

static final int BLT_ADM353                                     =        10353;
static final int BLT_ADM354                                     =        10354;

static final int BLT_ADM500                                     =        10500;
static final int BLT_ADM501                                     =        10501;
static final int BLT_ADM502                                     =        10502;
static final int BLT_ADM503                                     =        10503;

static final int BLT_ADM600                                     =        10600;  //auto distrib
static final int BLT_ADM601                                     =        10601;
static final int BLT_ADM602                                     =        10602;
static final int BLT_ADM603                                     =        10603;
static final int BLT_ADM604                                     =        10604;

/**
 * The util block from 10700 to 10787 is sparse, with many numbers that have no constant (for
 * example 10704, 10732 to 10736 and 10740 to 10742). A new util error must use a number that no
 * constant in this block already takes.
 */
static final int BLT_ADM700                                     =        10700; //util
static final int BLT_ADM701                                     =        10701;
static final int BLT_ADM702                                     =        10702;
static final int BLT_ADM703                                     =        10703;
static final int BLT_ADM705                                     =        10705;
static final int BLT_ADM706                                     =        10706;
static final int BLT_ADM707                                     =        10707;
static final int BLT_ADM708                                     =        10708;
static final int BLT_ADM709                                     =        10709;

static final int BLT_ADM710                                     =        10710;
static final int BLT_ADM711                                     =        10711;
static final int BLT_ADM712                                     =        10712;
static final int BLT_ADM713                                     =        10713;
static final int BLT_ADM714                                     =        10714;
static final int BLT_ADM715                                     =        10715;
static final int BLT_ADM716                                     =        10716;
static final int BLT_ADM717                                     =        10717;
static final int BLT_ADM718                                     =        10718;
static final int BLT_ADM719                                     =        10719;

static final int BLT_ADM720                                     =        10720;
static final int BLT_ADM721                                     =        10721;
static final int BLT_ADM722                                     =        10722;
static final int BLT_ADM723                                     =        10723;
static final int BLT_ADM724                                     =        10724;
static final int BLT_ADM725                                     =        10725;
static final int BLT_ADM726                                     =        10726;
static final int BLT_ADM727                                     =        10727;
static final int BLT_ADM728                                     =        10728;
static final int BLT_ADM729                                     =        10729;

static final int BLT_ADM730                                     =        10730;
static final int BLT_ADM731                                     =        10731;

static final int BLT_ADM737                                     =        10737;
static final int BLT_ADM738                                     =        10738;
static final int BLT_ADM739                                     =        10739;


static final int BLT_ADM743                                     =        10743;

static final int BLT_ADM746                                     =        10746;

static final int BLT_ADM760                                     =        10760;
static final int BLT_ADM761                                     =        10761;

static final int BLT_ADM763                                     =        10763;
static final int BLT_ADM764                                     =        10764;

static final int BLT_ADM774                                     =        10774;
static final int BLT_ADM776                                     =        10776;
static final int BLT_ADM777                                     =        10777;
static final int BLT_ADM784                                     =        10784;
static final int BLT_ADM787                                     =        10787;

static final int BLT_ADM900                                     =        10900; //global
static final int BLT_ADM901                                     =        10901;
static final int BLT_ADM902                                     =        10902;
static final int BLT_ADM903                                     =        10903;
static final int BLT_ADM904                                     =        10904;
static final int BLT_ADM905                                     =        10905;
static final int BLT_ADM906                                     =        10906;
static final int BLT_ADM907                                     =        10907;
static final int BLT_ADM908                                     =        10908;
static final int BLT_ADM909                                     =        10909;
static final int BLT_ADM910                                     =        10910;

static final int BLT_ADM911                                     =        10911;

static final int BLT_ADM912                                     =        10912;//totals
static final int BLT_ADM913                                     =        10913;

// Mask for strings identifying the Vendor Specific Attributes

static final int LCT_ATTR_NO_ATTRIBUTE                       = 0x00000000;
//e_LctVndAttribute
static final int LCT_ATTR_TRY_AND_BUY_LICENSE                = 0x00000001;
/**
 * The vendor attribute bits begin with LCT_ATTR_TRY_AND_BUY_LICENSE = 0x1 above. They are 0x1,
 * 0x2, 0x4, 0x8 and 0x10, so any mix of them can be combined: 0x0000000A is SOFT_STOP together
 * with DIST. Test one with (attr & LCT_ATTR_DIST_LICENSE) != 0. LCT_ATTR_NO_ATTRIBUTE, which is 0,
 * means no bit is set.
 */
static final int LCT_ATTR_SOFT_STOP_LICENSE                  = 0x00000002;
static final int LCT_ATTR_LEVEL1_LICENSE                     = 0x00000004;
static final int LCT_ATTR_DIST_LICENSE                       = 0x00000008;
static final int LCT_ATTR_HAL_LICENSE                        = 0x00000010;

//e_LctLicAttribute
static final int LCT_ATTR_CAPACITY_LICENSE                   = 0x00000001;
static final int LCT_ATTR_BUNDLE                             = 0x00000002;
static final int LCT_ATTR_PROGRAM_SPECIFIC                   = 0x00000004;
static final int LCT_ATTR_CUSTOM1                            = 0x00000008;
static final int LCT_ATTR_CUSTOM2                            = 0x00000010;
static final int LCT_ATTR_CUSTOM3                            = 0x00000020;

/**
 * REMOTE 0, HERE 1 and BOTH 2 are plain codes. BOTH is not REMOTE | HERE, which would be 1, so
 * match them by equality.
 */
static final int REMOTE                                      = 0;
static final int HERE                                        = 1;
static final int BOTH                                        = 2;

/**
 * ALL_PRODUCTS is -1. As a negative number it differs from every zero or positive count or index.
 */
static final int ALL_PRODUCTS                                = -1;


/* ======================================================================
#
#    Constants for 'AdmVendorAddExting' and 'AdmVendorDetails'
#
#=========================================================================*/

static final int NO_MULTI_USE_CHECK                =   0x00;                     /* Don't chk for mult use*/
/**
 * NO_MULTI_USE_CHECK = 0x00 above sets no bits. MULTI_USE_CHECK 0x01 and MULTI_USE_ACID_AS_USER
 * 0x02 are different bits, so both can be given at once as 0x03.
 */
static final int MULTI_USE_CHECK                   =   0x01;				   /* Chk for acc on same node */
static final int MULTI_USE_ACID_AS_USER            =   0x02;
/**
 * NO_MAX is 0xFFFF, which is 65535, the largest unsigned 16-bit value. It stands for no concurrent
 * count limit, so any real limit has to be below 65535 to be told apart from it.
 */
static final int NO_MAX                            =   0xFFFF;                 /* No concurrent count limitation */


//*****************************************************************************
//*******
//*******    Constants for BLTCPS.DLL (AdmSysInfo)
//*******
//*****************************************************************************

static final int   CU_PROCESSORS_CONFIGURED        =  100;         /* cpu */
/**
 * The CU_ values start with CU_PROCESSORS_CONFIGURED = 100 above and equal the capacity constants
 * later: 100, 101, 103 and 104 match PROCESSORS_CONFIGURED, PROCESSORS_ONLINE, PHYSICAL_DISKS and
 * PHYSICAL_MEMORY. CU_BUNDLE_COMPONENTS is 102, and 102 does not appear in CapacityValues.
 */
static final int   CU_PROCESSORS_ONLINE            =  101;
static final int      CU_BUNDLE_COMPONENTS              =  102;      /* bundle */
static final int      CU_PHYSICAL_DISKS                 =  103;      /* disks  */
static final int      CU_PHYSICAL_MEMORY                =  104;      /* Mem */

/**
 * ADD_Multiple_WINDOW is 81622, the largest ID in this class and far above every other window
 * range.
 */
static final int  ADD_Multiple_WINDOW                  =    81622;

//*****************************************************************************
//*******
//*******    Constants for AdmTargetCompareTargets function
//*******
//*****************************************************************************

static final int     NETLS_BAD_TARGET_ID                 =       0;
/**
 * The server kind codes from 0 to 7 share 0 with NETLS_BAD_TARGET_ID above. Single kinds are NDLMD
 * 0, LMD 1 and CR 2, and the combinations 3 to 6 are new numbers, not ORs. NDLMD_LMD is 3, while 0
 * | 1 = 1. Compare with == only, and UNKNOWN_SVR 7 is the largest value.
 */
static final int     eADMC_NDLMD                         =       0;
static final int     eADMC_LMD                           =       1;
static final int     eADMC_CR                            =       2;
static final int     eADMC_NDLMD_LMD                     =       3;
static final int     eADMC_LMD_CR                        =       4;
static final int     eADMC_NDLMD_CR                      =       5;
static final int     eADMC_NDLMD_LMD_CR                  =       6;
static final int     eADMC_UNKNOWN_SVR                   =       7;

//=========================================================================
//
//   Multiple use levels:
//
//      NLS_NO_MULTI          - No multiple licenses
//      NLS_SAME_USER         - Same user id
//      NLS_SAME_GROUP        - Same Group
//      NLS_SAME_NODE         - Same node id
//      NLS_SAME_JOB          - Same jobs
//      NLS_SAME_ACCESSOR     - Same FlexLm accessor
//
//=========================================================================

static final byte NLS_NO_MULTI        = 0x00;
/**
 * The multiple-use levels begin with NLS_NO_MULTI = 0 above, and each other level is one bit. Java
 * widens byte operands to int, so a combination needs a cast back to byte: (byte)(NLS_SAME_USER |
 * NLS_SAME_NODE) is 0x05.
 */
static final byte NLS_SAME_USER       = 0x01;
static final byte NLS_SAME_GROUP      = 0x02;
static final byte NLS_SAME_NODE       = 0x04;
static final byte NLS_SAME_JOB        = 0x08;
/**
 * MULTI_USE_MASK = 0x0F, declared next, covers USER, GROUP, NODE and JOB but not ACCESSOR (0x10).
 * For example, 0x15 & 0x0F is 0x05: the ACCESSOR bit is dropped and USER and NODE remain.
 */
static final byte NLS_SAME_ACCESSOR   = 0x10;

//-------------------------------------------------------------------------
// RESERVED for INTERNAL USE ONLY
//-------------------------------------------------------------
static final byte MULTI_USE_MASK         = 0x0F;
//-------------------------------------------------------------

//
//==========================================================================
//   Cluster Status
//==========================================================================

static final int eADMC_CLUSTER_INCOMPLETE           = 0;
/**
 * The cluster status codes run from eADMC_CLUSTER_INCOMPLETE = 0 above to ACTIVE_NO_RESERVE = 4.
 * They are plain codes, so ACTIVE 2 and ACTIVE_NO_RESERVE 4 share no bit.
 */
static final int eADMC_CLUSTER_INACTIVE             = 1;
static final int eADMC_CLUSTER_ACTIVE               = 2;
static final int eADMC_CLUSTER_CHANGE_PENDING       = 3;
static final int eADMC_CLUSTER_ACTIVE_NO_RESERVE    = 4;

//Cluster windows

static final int CLUSTER_DEFINE_WINDOW                         =      34038;
/**
 * The cluster window IDs are not in numeric order: DEFINE is 34038 above, ADDREM is 34021, and
 * DETAILS and DETAILSLIC are 35000 and 35001. All of them lie above the remove and transfer
 * windows at 33000 and 33100.
 */
static final int CLUSTER_ADDREM_WINDOW                         =      34021;
static final int CLUSTER_DETAILS_WINDOW                        =      35000;
static final int CLUSTER_DETAILSLIC_WINDOW                     =      35001;

//
//==========================================================================
//   Server Status
//==========================================================================
static final int eADMC_SERVER_UNAVAILABLE            = 0;
/**
 * The server status codes start at eADMC_SERVER_UNAVAILABLE = 0 above and run to NOTACTIVATED = 4
 * with no gaps.
 */
static final int eADMC_SERVER_WAITING                = 1;
static final int eADMC_SERVER_RESERVE                = 2;
static final int eADMC_SERVER_SERVING                = 3;
static final int eADMC_SERVER_NOTACTIVATED           = 4;

//
//==========================================================================
//   Filter Method
//==========================================================================

static final int eADM_FILTER_NONE                    = 0x00;
/**
 * In this group the combined filter is the OR of its parts. eADM_FILTER_NODELOCKED 0x01 |
 * eADM_FILTER_NETWORK 0x02 gives 0x03, which is NODELOCKED_NETWORK, and FILTER_NONE is 0, so bit
 * tests work here. The target comparison codes earlier in the class do not follow this rule.
 */
static final int eADM_FILTER_NODELOCKED              = 0x01;
static final int eADM_FILTER_NETWORK                 = 0x02;
static final int eADM_FILTER_NODELOCKED_NETWORK      = 0x03;

//
//==========================================================================
// Bundle complete status
//==========================================================================

static final int eADMC_BUNDLE_INCOMPLETE             = 0;
/**
 * Bundle status is either eADMC_BUNDLE_INCOMPLETE = 0 above or COMPLETE = 1.
 */
static final int eADMC_BUNDLE_COMPLETE               = 1;

//Strings for capacity types
static String[] CapacityTypes = {
    "PROCESSORS_CONFIG_STRING",
    "PROCESSORS_ONLINE_STRING",
    "PHYSICAL_DISKS_STRING",
    "PHYSICAL_MEMORY_STRING",
    "VALUE_UNITS_STRING",
    "INTEL_PROCESSORS_STRING",
    "SPARC_PROCESSORS_STRING",
    "RISC_PROCESSORS_STRING",
    "INTEL_64_PROCESS_STRING",
    "RISC_64_PROCESS_STRING",
    "PA_RISC_PROCESS_STRING"
                            };

/**
 * This array and CapacityTypes above each hold 11 entries, and entry i of one pairs with entry i
 * of the other. For example, index 0 pairs PROCESSORS_CONFIG_STRING with 100, and index 2 pairs
 * PHYSICAL_DISKS_STRING with 103. Since 102 is left out, value minus 100 is not the index; 105
 * sits at index 4. Both arrays are static but not final, so a change to either is seen everywhere,
 * and a new capacity must go at the same index in both.
 */
static int[] CapacityValues = {
    100,
    101,
    103,
    104,
    105,
    106,
    107,
    108,
    109,
    110,
    111
};

//
//==========================================================================
//   Capacity types
//==========================================================================

// Generic
static final int PROCESSORS_CONFIGURED           = 100;
/**
 * The generic capacity types are 100, 101, 103, 104 and 105. They equal the first five entries of
 * CapacityValues, and 102 is not among them.
 */
static final int PROCESSORS_ONLINE               = 101;
static final int PHYSICAL_DISKS                  = 103;
static final int PHYSICAL_MEMORY                 = 104;
static final int VALUE_UNITS                     = 105;

// Processor specific
static final int INTEL_PROC                      = 106;
/**
 * The processor-specific types are 106 to 111, consecutive. They equal the last six entries of
 * CapacityValues in the same order, so INTEL_PROC 106 is at index 5.
 */
static final int SPARC_PROC                      = 107;
static final int RISC_PROC                       = 108;
static final int INTEL_PROC64                    = 109;
static final int RISC_PROC64                     = 110;
static final int PA_RISC_PROC                    = 111;

//*****************************************************************************
//**************
//**************    ADMINISTER CONFIGURATION
//**************
//*****************************************************************************

   static final int     LMD_STRESS_NOTAPPLICABLE         =    0xFFFFFFFF;          //-1 Stress Max thrs in hexa
   /**
    * LMD_STRESS_NOTAPPLICABLE above is written 0xFFFFFFFF. As an int, in two's complement, that is
    * -1, the same value as LMD_STRESSTHRS_NOTAPPLICABLE, so either constant compares equal to a -1
    * threshold. Real thresholds are bounded by LMD_MIN_STRESS_THRESHOLD 1 and
    * LMD_MAX_STRESS_THRESHOLD 100, so -1 cannot be mistaken for one.
    */
   static final int     LMD_MAX_STRESS_THRESHOLD         =    100;
   static final int     LMD_MIN_STRESS_THRESHOLD         =    1;
   /**
    * LMD_TRACE_NOTAPPLICABLE is the byte -1, outside the trace levels 0 to 3 declared below.
    * Widened to int it stays -1, not 255, because byte is signed in Java.
    */
   static final byte    LMD_TRACE_NOTAPPLICABLE          =    -1;

   static final int     LMD_STRESSTHRS_NOTAPPLICABLE     =    -1;

   /**
    * The trace levels are bytes from 0 to 3, and BOTH is HIGH | LOW: 1 | 2 = 3. NOTHING is 0, so a
    * bit test (level & LMD_TRACE_HIGH) != 0 is true for HIGH and BOTH only.
    */
   static final byte    LMD_TRACE_NOTHING                =      0;                   //0x00
   static final byte    LMD_TRACE_HIGH                   =      1;                   //0x01
   static final byte    LMD_TRACE_LOW                    =      2;                   //0x02
   static final byte    LMD_TRACE_BOTH                   =      3;                   //0x03

 }
