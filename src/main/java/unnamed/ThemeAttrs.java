/*
 * Named integer constants collected in one final class, read only through static access. Each
 * field is a static final int set from a literal, which makes it a compile-time constant: javac
 * copies the value into every class that reads it, so changing a value here reaches those classes
 * only when they are recompiled.
 */
package unnamed;

/**
 * Being final with no methods, the class serves only as a namespace; every value lies between
 * 2130968576 and 2130969481, a span of 905, below Integer.MAX_VALUE.
 */
public final class ThemeAttrs {
  /**
   * Values are all distinct, so they can serve together as case labels in one switch.
   */
  public static final int actionBarDivider = 2130968576;

  public static final int actionBarItemBackground = 2130968577;

  public static final int actionBarPopupTheme = 2130968578;

  public static final int actionBarSize = 2130968579;

  public static final int actionBarSplitStyle = 2130968580;

  public static final int actionBarStyle = 2130968581;

  public static final int actionBarTabBarStyle = 2130968582;

  public static final int actionBarTabStyle = 2130968583;

  public static final int actionBarTabTextStyle = 2130968584;

  public static final int actionBarTheme = 2130968585;

  public static final int actionBarWidgetTheme = 2130968586;

  public static final int actionButtonStyle = 2130968587;

  public static final int actionDropDownStyle = 2130968588;

  public static final int actionLayout = 2130968589;

  public static final int actionMenuTextAppearance = 2130968590;

  public static final int actionMenuTextColor = 2130968591;

  public static final int actionModeBackground = 2130968592;

  public static final int actionModeCloseButtonStyle = 2130968593;

  public static final int actionModeCloseDrawable = 2130968594;

  public static final int actionModeCopyDrawable = 2130968595;

  public static final int actionModeCutDrawable = 2130968596;

  public static final int actionModeFindDrawable = 2130968597;

  public static final int actionModePasteDrawable = 2130968598;

  public static final int actionModePopupWindowStyle = 2130968599;

  public static final int actionModeSelectAllDrawable = 2130968600;

  public static final int actionModeShareDrawable = 2130968601;

  public static final int actionModeSplitBackground = 2130968602;

  public static final int actionModeStyle = 2130968603;

  public static final int actionModeWebSearchDrawable = 2130968604;

  public static final int actionOverflowButtonStyle = 2130968605;

  public static final int actionOverflowMenuStyle = 2130968606;

  public static final int actionProviderClass = 2130968607;

  /**
   * Values skip integers, e.g. 2130968608 between actionProviderClass and actionViewClass, so no
   * value can be computed from another's position in this list.
   */
  public static final int actionViewClass = 2130968609;

  public static final int activityChooserViewStyle = 2130968610;

  public static final int alertDialogButtonGroupStyle = 2130968615;

  public static final int alertDialogCenterButtons = 2130968616;

  public static final int alertDialogStyle = 2130968617;

  public static final int alertDialogTheme = 2130968618;

  public static final int allowStacking = 2130968622;

  public static final int alphabeticModifiers = 2130968624;

  public static final int arrowHeadLength = 2130968631;

  public static final int arrowShaftLength = 2130968632;

  public static final int autoCompleteTextViewStyle = 2130968634;

  public static final int autoSizeMaxTextSize = 2130968635;

  public static final int autoSizeMinTextSize = 2130968636;

  public static final int autoSizePresetSizes = 2130968637;

  public static final int autoSizeStepGranularity = 2130968638;

  public static final int autoSizeTextType = 2130968639;

  public static final int background = 2130968641;

  public static final int backgroundSplit = 2130968648;

  public static final int backgroundStacked = 2130968649;

  public static final int backgroundTint = 2130968650;

  public static final int backgroundTintMode = 2130968651;

  public static final int barLength = 2130968655;

  public static final int borderlessButtonStyle = 2130968671;

  public static final int buttonBarButtonStyle = 2130968688;

  public static final int buttonBarNegativeButtonStyle = 2130968689;

  public static final int buttonBarNeutralButtonStyle = 2130968690;

  public static final int buttonBarPositiveButtonStyle = 2130968691;

  public static final int buttonBarStyle = 2130968692;

  public static final int buttonCompat = 2130968693;

  public static final int buttonGravity = 2130968694;

  public static final int buttonIconDimen = 2130968695;

  public static final int buttonPanelSideLayout = 2130968696;

  public static final int buttonStyle = 2130968698;

  public static final int buttonStyleSmall = 2130968699;

  public static final int buttonTint = 2130968700;

  public static final int buttonTintMode = 2130968701;

  public static final int checkboxStyle = 2130968712;

  public static final int checkedTextViewStyle = 2130968719;

  public static final int closeIcon = 2130968744;

  public static final int closeItemLayout = 2130968751;

  public static final int collapseContentDescription = 2130968752;

  public static final int collapseIcon = 2130968753;

  public static final int color = 2130968756;

  public static final int colorAccent = 2130968757;

  public static final int colorBackgroundFloating = 2130968758;

  public static final int colorButtonNormal = 2130968759;

  public static final int colorControlActivated = 2130968760;

  public static final int colorControlHighlight = 2130968761;

  public static final int colorControlNormal = 2130968762;

  public static final int colorError = 2130968763;

  public static final int colorPrimary = 2130968770;

  public static final int colorPrimaryDark = 2130968771;

  public static final int colorSwitchThumbNormal = 2130968778;

  public static final int commitIcon = 2130968779;

  public static final int contentDescription = 2130968786;

  public static final int contentInsetEnd = 2130968787;

  public static final int contentInsetEndWithActions = 2130968788;

  public static final int contentInsetLeft = 2130968789;

  public static final int contentInsetRight = 2130968790;

  public static final int contentInsetStart = 2130968791;

  public static final int contentInsetStartWithNavigation = 2130968792;

  public static final int controlBackground = 2130968800;

  public static final int customNavigationLayout = 2130968828;

  public static final int defaultQueryHint = 2130968836;

  public static final int dialogCornerRadius = 2130968843;

  public static final int dialogPreferredPadding = 2130968848;

  public static final int dialogTheme = 2130968849;

  public static final int displayOptions = 2130968852;

  public static final int divider = 2130968853;

  public static final int dividerHorizontal = 2130968854;

  public static final int dividerPadding = 2130968855;

  public static final int dividerVertical = 2130968856;

  public static final int drawableBottomCompat = 2130968860;

  public static final int drawableEndCompat = 2130968862;

  public static final int drawableLeftCompat = 2130968864;

  public static final int drawableRightCompat = 2130968865;

  public static final int drawableSize = 2130968866;

  public static final int drawableStartCompat = 2130968867;

  public static final int drawableTint = 2130968868;

  public static final int drawableTintMode = 2130968869;

  public static final int drawableTopCompat = 2130968870;

  /**
   * Names are ordered by character code, so upper case sorts before lower case, e.g.
   * drawerArrowStyle and dropDownListViewStyle before dropdownListPreferredItemHeight, and values
   * rise in that same order.
   */
  public static final int drawerArrowStyle = 2130968871;

  public static final int dropDownListViewStyle = 2130968872;

  public static final int dropdownListPreferredItemHeight = 2130968873;

  public static final int editTextBackground = 2130968876;

  public static final int editTextColor = 2130968877;

  public static final int editTextStyle = 2130968879;

  public static final int elevation = 2130968880;

  public static final int expandActivityOverflowButtonDrawable = 2130968903;

  public static final int firstBaselineToTopHeight = 2130968926;

  public static final int fontFamily = 2130968948;

  public static final int fontVariationSettings = 2130968956;

  public static final int gapBetweenBars = 2130968961;

  public static final int goIcon = 2130968962;

  public static final int height = 2130968966;

  public static final int hideOnContentScroll = 2130968972;

  public static final int homeAsUpIndicator = 2130968978;

  public static final int homeLayout = 2130968979;

  public static final int icon = 2130968982;

  /**
   * Character-code order again places iconTint and iconTintMode before iconifiedByDefault.
   */
  public static final int iconTint = 2130968989;

  public static final int iconTintMode = 2130968990;

  public static final int iconifiedByDefault = 2130968991;

  public static final int imageButtonStyle = 2130968994;

  public static final int indeterminateProgressStyle = 2130968995;

  public static final int initialActivityCount = 2130968996;

  public static final int isLightTheme = 2130968999;

  /**
   * Gaps can be large, e.g. from 2130968999 to 2130969010 here and then to 2130969032 for the next
   * name.
   */
  public static final int itemPadding = 2130969010;

  public static final int lastBaselineToBottomHeight = 2130969032;

  public static final int layout = 2130969033;

  public static final int lineHeight = 2130969100;

  public static final int listChoiceBackgroundIndicator = 2130969102;

  public static final int listChoiceIndicatorMultipleAnimated = 2130969103;

  public static final int listChoiceIndicatorSingleAnimated = 2130969104;

  public static final int listDividerAlertDialog = 2130969105;

  public static final int listItemLayout = 2130969106;

  public static final int listLayout = 2130969107;

  public static final int listMenuViewStyle = 2130969108;

  public static final int listPopupWindowStyle = 2130969109;

  public static final int listPreferredItemHeight = 2130969110;

  public static final int listPreferredItemHeightLarge = 2130969111;

  public static final int listPreferredItemHeightSmall = 2130969112;

  public static final int listPreferredItemPaddingEnd = 2130969113;

  public static final int listPreferredItemPaddingLeft = 2130969114;

  public static final int listPreferredItemPaddingRight = 2130969115;

  public static final int listPreferredItemPaddingStart = 2130969116;

  public static final int logo = 2130969117;

  public static final int logoDescription = 2130969118;

  public static final int maxButtonHeight = 2130969141;

  public static final int measureWithLargestChild = 2130969148;

  public static final int menu = 2130969149;

  public static final int multiChoiceItemLayout = 2130969169;

  public static final int navigationContentDescription = 2130969170;

  public static final int navigationIcon = 2130969171;

  public static final int navigationMode = 2130969172;

  public static final int numericModifiers = 2130969177;

  public static final int overlapAnchor = 2130969186;

  public static final int paddingBottomNoButtons = 2130969188;

  public static final int paddingEnd = 2130969190;

  public static final int paddingStart = 2130969193;

  public static final int paddingTopNoTitle = 2130969194;

  public static final int panelBackground = 2130969195;

  public static final int panelMenuListTheme = 2130969196;

  public static final int panelMenuListWidth = 2130969197;

  public static final int popupMenuStyle = 2130969219;

  public static final int popupTheme = 2130969220;

  public static final int popupWindowStyle = 2130969221;

  public static final int preserveIconSpacing = 2130969235;

  public static final int progressBarPadding = 2130969238;

  public static final int progressBarStyle = 2130969239;

  public static final int queryBackground = 2130969240;

  public static final int queryHint = 2130969241;

  public static final int radioButtonStyle = 2130969242;

  public static final int ratingBarStyle = 2130969245;

  public static final int ratingBarStyleIndicator = 2130969246;

  public static final int ratingBarStyleSmall = 2130969247;

  public static final int searchHintIcon = 2130969262;

  public static final int searchIcon = 2130969263;

  public static final int searchViewStyle = 2130969264;

  public static final int seekBarStyle = 2130969267;

  public static final int selectableItemBackground = 2130969269;

  public static final int selectableItemBackgroundBorderless = 2130969270;

  public static final int showAsAction = 2130969278;

  public static final int showDividers = 2130969279;

  public static final int showText = 2130969283;

  public static final int showTitle = 2130969284;

  public static final int singleChoiceItemLayout = 2130969286;

  public static final int spinBars = 2130969296;

  public static final int spinnerDropDownItemStyle = 2130969297;

  public static final int spinnerStyle = 2130969298;

  public static final int splitTrack = 2130969299;

  public static final int srcCompat = 2130969300;

  /**
   * The one name with underscores, kept in place by character-code order after srcCompat.
   */
  public static final int state_above_anchor = 2130969311;

  public static final int subMenuArrow = 2130969322;

  public static final int submitBackground = 2130969323;

  public static final int subtitle = 2130969324;

  public static final int subtitleTextAppearance = 2130969325;

  public static final int subtitleTextColor = 2130969326;

  public static final int subtitleTextStyle = 2130969327;

  public static final int suggestionRowLayout = 2130969331;

  public static final int switchMinWidth = 2130969335;

  public static final int switchPadding = 2130969336;

  public static final int switchStyle = 2130969339;

  public static final int switchTextAppearance = 2130969340;

  public static final int textAllCaps = 2130969373;

  public static final int textAppearanceLargePopupMenu = 2130969384;

  public static final int textAppearanceListItem = 2130969386;

  public static final int textAppearanceListItemSecondary = 2130969387;

  public static final int textAppearanceListItemSmall = 2130969388;

  public static final int textAppearancePopupMenuHeader = 2130969390;

  public static final int textAppearanceSearchResultSubtitle = 2130969391;

  public static final int textAppearanceSearchResultTitle = 2130969392;

  public static final int textAppearanceSmallPopupMenu = 2130969393;

  public static final int textColorAlertDialogListItem = 2130969396;

  public static final int textColorSearchUrl = 2130969397;

  public static final int textLocale = 2130969401;

  public static final int theme = 2130969403;

  public static final int thickness = 2130969405;

  public static final int thumbTextPadding = 2130969409;

  public static final int thumbTint = 2130969410;

  public static final int thumbTintMode = 2130969411;

  public static final int tickMark = 2130969415;

  public static final int tickMarkTint = 2130969416;

  public static final int tickMarkTintMode = 2130969417;

  public static final int tint = 2130969418;

  public static final int tintMode = 2130969419;

  public static final int title = 2130969420;

  public static final int titleMargin = 2130969422;

  public static final int titleMarginBottom = 2130969423;

  public static final int titleMarginEnd = 2130969424;

  public static final int titleMarginStart = 2130969425;

  public static final int titleMarginTop = 2130969426;

  /**
   * Character-code order puts titleMarginTop before titleMargins, and the value still rises by
   * one.
   */
  public static final int titleMargins = 2130969427;

  public static final int titleTextAppearance = 2130969428;

  public static final int titleTextColor = 2130969429;

  public static final int titleTextStyle = 2130969430;

  public static final int toolbarNavigationButtonStyle = 2130969432;

  public static final int toolbarStyle = 2130969433;

  public static final int tooltipForegroundColor = 2130969434;

  public static final int tooltipFrameBackground = 2130969435;

  public static final int tooltipText = 2130969437;

  public static final int track = 2130969442;

  public static final int trackTint = 2130969447;

  public static final int trackTintMode = 2130969448;

  public static final int viewInflaterClass = 2130969462;

  public static final int voiceIcon = 2130969464;

  public static final int windowActionBar = 2130969472;

  public static final int windowActionBarOverlay = 2130969473;

  public static final int windowActionModeOverlay = 2130969474;

  public static final int windowFixedHeightMajor = 2130969475;

  public static final int windowFixedHeightMinor = 2130969476;

  public static final int windowFixedWidthMajor = 2130969477;

  public static final int windowFixedWidthMinor = 2130969478;

  public static final int windowMinWidthMajor = 2130969479;

  public static final int windowMinWidthMinor = 2130969480;

  /**
   * The largest value in the class; a new field placed after it keeps the rising order only if its
   * value is greater.
   */
  public static final int windowNoTitle = 2130969481;
}
