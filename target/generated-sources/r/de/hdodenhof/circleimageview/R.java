
package de.hdodenhof.circleimageview;
public final class R {
    public static final class anim {
        public static final int abc_fade_in=0x7f040000;
        public static final int abc_fade_out=0x7f040001;
        public static final int abc_grow_fade_in_from_bottom=0x7f040002;
        public static final int abc_popup_enter=0x7f040003;
        public static final int abc_popup_exit=0x7f040004;
        public static final int abc_shrink_fade_out_from_bottom=0x7f040005;
        public static final int abc_slide_in_bottom=0x7f040006;
        public static final int abc_slide_in_top=0x7f040007;
        public static final int abc_slide_out_bottom=0x7f040008;
        public static final int abc_slide_out_top=0x7f040009;
        public static final int abc_tooltip_enter=0x7f04000a;
        public static final int abc_tooltip_exit=0x7f04000b;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f04000c;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f04000d;
        public static final int btn_checkbox_to_checked_icon_null_animation=0x7f04000e;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f04000f;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f040010;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f040011;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f040012;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f040013;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f040014;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f040015;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f040016;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f040017;
        public static final int design_bottom_sheet_slide_in=0x7f040018;
        public static final int design_bottom_sheet_slide_out=0x7f040019;
        public static final int design_snackbar_in=0x7f04001a;
        public static final int design_snackbar_out=0x7f04001b;
        public static final int mtrl_bottom_sheet_slide_in=0x7f04001c;
        public static final int mtrl_bottom_sheet_slide_out=0x7f04001d;
        public static final int mtrl_card_lowers_interpolator=0x7f04001e;
    }
    public static final class animator {
        public static final int design_appbar_state_list_animator=0x7f050000;
        public static final int design_fab_hide_motion_spec=0x7f050001;
        public static final int design_fab_show_motion_spec=0x7f050002;
        public static final int mtrl_btn_state_list_anim=0x7f050003;
        public static final int mtrl_btn_unelevated_state_list_anim=0x7f050004;
        public static final int mtrl_card_state_list_anim=0x7f050005;
        public static final int mtrl_chip_state_list_anim=0x7f050006;
        public static final int mtrl_extended_fab_change_size_motion_spec=0x7f050007;
        public static final int mtrl_extended_fab_hide_motion_spec=0x7f050008;
        public static final int mtrl_extended_fab_show_motion_spec=0x7f050009;
        public static final int mtrl_extended_fab_state_list_animator=0x7f05000a;
        public static final int mtrl_fab_hide_motion_spec=0x7f05000b;
        public static final int mtrl_fab_show_motion_spec=0x7f05000c;
        public static final int mtrl_fab_transformation_sheet_collapse_spec=0x7f05000d;
        public static final int mtrl_fab_transformation_sheet_expand_spec=0x7f05000e;
    }
    public static final class attr {
        public static final int actionBarDivider=0x7f0102df;
        public static final int actionBarItemBackground=0x7f0102e0;
        public static final int actionBarPopupTheme=0x7f0102d9;
        public static final int actionBarSize=0x7f0102de;
        public static final int actionBarSplitStyle=0x7f0102db;
        public static final int actionBarStyle=0x7f0102da;
        public static final int actionBarTabBarStyle=0x7f0102d5;
        public static final int actionBarTabStyle=0x7f0102d4;
        public static final int actionBarTabTextStyle=0x7f0102d6;
        public static final int actionBarTheme=0x7f0102dc;
        public static final int actionBarWidgetTheme=0x7f0102dd;
        public static final int actionButtonStyle=0x7f0102fb;
        public static final int actionDropDownStyle=0x7f0102f7;
        public static final int actionLayout=0x7f010357;
        public static final int actionMenuTextAppearance=0x7f0102e1;
        public static final int actionMenuTextColor=0x7f0102e2;
        public static final int actionModeBackground=0x7f0102e5;
        public static final int actionModeCloseButtonStyle=0x7f0102e4;
        public static final int actionModeCloseDrawable=0x7f0102e7;
        public static final int actionModeCopyDrawable=0x7f0102e9;
        public static final int actionModeCutDrawable=0x7f0102e8;
        public static final int actionModeFindDrawable=0x7f0102ed;
        public static final int actionModePasteDrawable=0x7f0102ea;
        public static final int actionModePopupWindowStyle=0x7f0102ef;
        public static final int actionModeSelectAllDrawable=0x7f0102eb;
        public static final int actionModeShareDrawable=0x7f0102ec;
        public static final int actionModeSplitBackground=0x7f0102e6;
        public static final int actionModeStyle=0x7f0102e3;
        public static final int actionModeWebSearchDrawable=0x7f0102ee;
        public static final int actionOverflowButtonStyle=0x7f0102d7;
        public static final int actionOverflowMenuStyle=0x7f0102d8;
        public static final int actionProviderClass=0x7f010359;
        public static final int actionTextColorAlpha=0x7f01014e;
        public static final int actionViewClass=0x7f010358;
        public static final int activityChooserViewStyle=0x7f010303;
        public static final int alertDialogButtonGroupStyle=0x7f01032a;
        public static final int alertDialogCenterButtons=0x7f01032b;
        public static final int alertDialogStyle=0x7f010329;
        public static final int alertDialogTheme=0x7f01032c;
        public static final int allowStacking=0x7f010345;
        public static final int alpha=0x7f0101af;
        public static final int alphabeticModifiers=0x7f010354;
        public static final int altSrc=0x7f01023e;
        public static final int animate_relativeTo=0x7f0101c4;
        public static final int animationMode=0x7f01014c;
        public static final int appBarLayoutStyle=0x7f010047;
        public static final int applyMotionScene=0x7f010261;
        public static final int arcMode=0x7f0101c5;
        public static final int arrowHeadLength=0x7f01034d;
        public static final int arrowShaftLength=0x7f01034e;
        public static final int attributeName=0x7f010235;
        public static final int autoCompleteTextViewStyle=0x7f010331;
        public static final int autoSizeMaxTextSize=0x7f0102bd;
        public static final int autoSizeMinTextSize=0x7f0102bc;
        public static final int autoSizePresetSizes=0x7f0102bb;
        public static final int autoSizeStepGranularity=0x7f0102ba;
        public static final int autoSizeTextType=0x7f0102b9;
        public static final int autoTransition=0x7f010276;
        public static final int background=0x7f010295;
        public static final int backgroundColor=0x7f0100a3;
        public static final int backgroundInsetBottom=0x7f010104;
        public static final int backgroundInsetEnd=0x7f010103;
        public static final int backgroundInsetStart=0x7f010101;
        public static final int backgroundInsetTop=0x7f010102;
        public static final int backgroundOverlayColorAlpha=0x7f01014d;
        public static final int backgroundSplit=0x7f010297;
        public static final int backgroundStacked=0x7f010296;
        public static final int backgroundTint=0x7f0101a4;
        public static final int backgroundTintMode=0x7f01038e;
        public static final int badgeGravity=0x7f0100a7;
        public static final int badgeStyle=0x7f010048;
        public static final int badgeTextColor=0x7f0100a4;
        public static final int barLength=0x7f01034f;
        public static final int barrierAllowsGoneWidgets=0x7f0101c6;
        public static final int barrierDirection=0x7f0101c7;
        public static final int barrierMargin=0x7f0101c8;
        public static final int behavior_autoHide=0x7f0100fa;
        public static final int behavior_autoShrink=0x7f0100f2;
        public static final int behavior_draggable=0x7f0100b9;
        public static final int behavior_expandedOffset=0x7f0100bb;
        public static final int behavior_fitToContents=0x7f0100b8;
        public static final int behavior_halfExpandedRatio=0x7f0100ba;
        public static final int behavior_hideable=0x7f0100b6;
        public static final int behavior_overlapTop=0x7f010130;
        public static final int behavior_peekHeight=0x7f0100b5;
        public static final int behavior_saveFlags=0x7f0100bc;
        public static final int behavior_skipCollapsed=0x7f0100b7;
        public static final int borderWidth=0x7f0100f7;
        public static final int borderlessButtonStyle=0x7f010300;
        public static final int bottomAppBarStyle=0x7f010049;
        public static final int bottomNavigationStyle=0x7f01004a;
        public static final int bottomSheetDialogTheme=0x7f01004b;
        public static final int bottomSheetStyle=0x7f01004c;
        public static final int boxBackgroundColor=0x7f01019a;
        public static final int boxBackgroundMode=0x7f010192;
        public static final int boxCollapsedPaddingTop=0x7f010193;
        public static final int boxCornerRadiusBottomEnd=0x7f010197;
        public static final int boxCornerRadiusBottomStart=0x7f010196;
        public static final int boxCornerRadiusTopEnd=0x7f010195;
        public static final int boxCornerRadiusTopStart=0x7f010194;
        public static final int boxStrokeColor=0x7f010198;
        public static final int boxStrokeErrorColor=0x7f010199;
        public static final int boxStrokeWidth=0x7f01019b;
        public static final int boxStrokeWidthFocused=0x7f01019c;
        public static final int brightness=0x7f010240;
        public static final int buttonBarButtonStyle=0x7f0102fd;
        public static final int buttonBarNegativeButtonStyle=0x7f01032f;
        public static final int buttonBarNeutralButtonStyle=0x7f010330;
        public static final int buttonBarPositiveButtonStyle=0x7f01032e;
        public static final int buttonBarStyle=0x7f0102fc;
        public static final int buttonCompat=0x7f010346;
        public static final int buttonGravity=0x7f010383;
        public static final int buttonIconDimen=0x7f0102b0;
        public static final int buttonPanelSideLayout=0x7f0102aa;
        public static final int buttonStyle=0x7f010332;
        public static final int buttonStyleSmall=0x7f010333;
        public static final int buttonTint=0x7f010347;
        public static final int buttonTintMode=0x7f010348;
        public static final int cardBackgroundColor=0x7f01027f;
        public static final int cardCornerRadius=0x7f010280;
        public static final int cardElevation=0x7f010281;
        public static final int cardForegroundColor=0x7f01011c;
        public static final int cardMaxElevation=0x7f010282;
        public static final int cardPreventCornerOverlap=0x7f010284;
        public static final int cardUseCompatPadding=0x7f010283;
        public static final int cardViewStyle=0x7f01027e;
        public static final int chainUseRtl=0x7f0101c9;
        public static final int checkboxStyle=0x7f010334;
        public static final int checkedButton=0x7f010110;
        public static final int checkedChip=0x7f0100dd;
        public static final int checkedIcon=0x7f01004d;
        public static final int checkedIconEnabled=0x7f0100d0;
        public static final int checkedIconTint=0x7f01004e;
        public static final int checkedIconVisible=0x7f0100cf;
        public static final int checkedTextViewStyle=0x7f010335;
        public static final int chipBackgroundColor=0x7f0100bf;
        public static final int chipCornerRadius=0x7f0100c1;
        public static final int chipEndPadding=0x7f0100d8;
        public static final int chipGroupStyle=0x7f01004f;
        public static final int chipIcon=0x7f0100c7;
        public static final int chipIconEnabled=0x7f0100c6;
        public static final int chipIconSize=0x7f0100c9;
        public static final int chipIconTint=0x7f0100c8;
        public static final int chipIconVisible=0x7f0100c5;
        public static final int chipMinHeight=0x7f0100c0;
        public static final int chipMinTouchTargetSize=0x7f0100c4;
        public static final int chipSpacing=0x7f0100d9;
        public static final int chipSpacingHorizontal=0x7f0100da;
        public static final int chipSpacingVertical=0x7f0100db;
        public static final int chipStandaloneStyle=0x7f010050;
        public static final int chipStartPadding=0x7f0100d1;
        public static final int chipStrokeColor=0x7f0100c2;
        public static final int chipStrokeWidth=0x7f0100c3;
        public static final int chipStyle=0x7f010051;
        public static final int chipSurfaceColor=0x7f0100be;
        public static final int circleRadius=0x7f0101ca;
        public static final int civ_border_color=0x7f010044;
        public static final int civ_border_overlay=0x7f010045;
        public static final int civ_border_width=0x7f010043;
        public static final int civ_circle_background_color=0x7f010046;
        public static final int clickAction=0x7f010267;
        public static final int closeIcon=0x7f0100cc;
        public static final int closeIconEnabled=0x7f0100cb;
        public static final int closeIconEndPadding=0x7f0100d7;
        public static final int closeIconSize=0x7f0100ce;
        public static final int closeIconStartPadding=0x7f0100d6;
        public static final int closeIconTint=0x7f0100cd;
        public static final int closeIconVisible=0x7f0100ca;
        public static final int closeItemLayout=0x7f0102a7;
        public static final int collapseContentDescription=0x7f010385;
        public static final int collapseIcon=0x7f010384;
        public static final int collapsedTitleGravity=0x7f0100ea;
        public static final int collapsedTitleTextAppearance=0x7f0100e4;
        public static final int color=0x7f010349;
        public static final int colorAccent=0x7f010321;
        public static final int colorBackgroundFloating=0x7f010328;
        public static final int colorButtonNormal=0x7f010325;
        public static final int colorControlActivated=0x7f010323;
        public static final int colorControlHighlight=0x7f010324;
        public static final int colorControlNormal=0x7f010322;
        public static final int colorError=0x7f010341;
        public static final int colorOnBackground=0x7f010052;
        public static final int colorOnError=0x7f010053;
        public static final int colorOnPrimary=0x7f010054;
        public static final int colorOnPrimarySurface=0x7f010055;
        public static final int colorOnSecondary=0x7f010056;
        public static final int colorOnSurface=0x7f010057;
        public static final int colorPrimary=0x7f01031f;
        public static final int colorPrimaryDark=0x7f010320;
        public static final int colorPrimarySurface=0x7f010058;
        public static final int colorPrimaryVariant=0x7f010059;
        public static final int colorSecondary=0x7f01005a;
        public static final int colorSecondaryVariant=0x7f01005b;
        public static final int colorSurface=0x7f01005c;
        public static final int colorSwitchThumbNormal=0x7f010326;
        public static final int commitIcon=0x7f01036b;
        public static final int constraintSet=0x7f0101cb;
        public static final int constraintSetEnd=0x7f010274;
        public static final int constraintSetStart=0x7f010273;
        public static final int constraint_referenced_ids=0x7f0101cc;
        public static final int constraint_referenced_tags=0x7f0101cd;
        public static final int constraints=0x7f010271;
        public static final int content=0x7f0101ce;
        public static final int contentDescription=0x7f01035a;
        public static final int contentInsetEnd=0x7f0102a0;
        public static final int contentInsetEndWithActions=0x7f0102a4;
        public static final int contentInsetLeft=0x7f0102a1;
        public static final int contentInsetRight=0x7f0102a2;
        public static final int contentInsetStart=0x7f01029f;
        public static final int contentInsetStartWithNavigation=0x7f0102a3;
        public static final int contentPadding=0x7f010285;
        public static final int contentPaddingBottom=0x7f010289;
        public static final int contentPaddingLeft=0x7f010286;
        public static final int contentPaddingRight=0x7f010287;
        public static final int contentPaddingTop=0x7f010288;
        public static final int contentScrim=0x7f0100e5;
        public static final int contrast=0x7f010242;
        public static final int controlBackground=0x7f010327;
        public static final int coordinatorLayoutStyle=0x7f0101bb;
        public static final int cornerFamily=0x7f010136;
        public static final int cornerFamilyBottomLeft=0x7f01013a;
        public static final int cornerFamilyBottomRight=0x7f010139;
        public static final int cornerFamilyTopLeft=0x7f010137;
        public static final int cornerFamilyTopRight=0x7f010138;
        public static final int cornerRadius=0x7f01010f;
        public static final int cornerSize=0x7f010131;
        public static final int cornerSizeBottomLeft=0x7f010135;
        public static final int cornerSizeBottomRight=0x7f010134;
        public static final int cornerSizeTopLeft=0x7f010132;
        public static final int cornerSizeTopRight=0x7f010133;
        public static final int counterEnabled=0x7f010178;
        public static final int counterMaxLength=0x7f010179;
        public static final int counterOverflowTextAppearance=0x7f01017c;
        public static final int counterOverflowTextColor=0x7f01017d;
        public static final int counterTextAppearance=0x7f01017a;
        public static final int counterTextColor=0x7f01017b;
        public static final int crossfade=0x7f010243;
        public static final int currentState=0x7f010260;
        public static final int curveFit=0x7f0101cf;
        public static final int customBoolean=0x7f01023d;
        public static final int customColorDrawableValue=0x7f010237;
        public static final int customColorValue=0x7f010236;
        public static final int customDimension=0x7f01023b;
        public static final int customFloatValue=0x7f010239;
        public static final int customIntegerValue=0x7f010238;
        public static final int customNavigationLayout=0x7f010298;
        public static final int customPixelDimension=0x7f01023c;
        public static final int customStringValue=0x7f01023a;
        public static final int dayInvalidStyle=0x7f010112;
        public static final int daySelectedStyle=0x7f010113;
        public static final int dayStyle=0x7f010111;
        public static final int dayTodayStyle=0x7f010114;
        public static final int defaultDuration=0x7f0101d0;
        public static final int defaultQueryHint=0x7f010366;
        public static final int defaultState=0x7f010272;
        public static final int deltaPolarAngle=0x7f0101d1;
        public static final int deltaPolarRadius=0x7f0101d2;
        public static final int deriveConstraintsFrom=0x7f010234;
        public static final int dialogCornerRadius=0x7f0102f6;
        public static final int dialogPreferredPadding=0x7f0102f4;
        public static final int dialogTheme=0x7f0102f3;
        public static final int displayOptions=0x7f01028f;
        public static final int divider=0x7f010294;
        public static final int dividerHorizontal=0x7f010302;
        public static final int dividerPadding=0x7f010353;
        public static final int dividerVertical=0x7f010301;
        public static final int dragDirection=0x7f0101d3;
        public static final int dragScale=0x7f010268;
        public static final int dragThreshold=0x7f010269;
        public static final int drawPath=0x7f0101d4;
        public static final int drawableBottomCompat=0x7f0102c5;
        public static final int drawableEndCompat=0x7f0102c7;
        public static final int drawableLeftCompat=0x7f0102c2;
        public static final int drawableRightCompat=0x7f0102c4;
        public static final int drawableSize=0x7f01034b;
        public static final int drawableStartCompat=0x7f0102c6;
        public static final int drawableTint=0x7f0102c8;
        public static final int drawableTintMode=0x7f0102c9;
        public static final int drawableTopCompat=0x7f0102c3;
        public static final int drawerArrowStyle=0x7f01028a;
        public static final int dropDownListViewStyle=0x7f010316;
        public static final int dropdownListPreferredItemHeight=0x7f0102f8;
        public static final int duration=0x7f0101d5;
        public static final int editTextBackground=0x7f010309;
        public static final int editTextColor=0x7f010308;
        public static final int editTextStyle=0x7f010336;
        public static final int elevation=0x7f0102a5;
        public static final int elevationOverlayColor=0x7f01005d;
        public static final int elevationOverlayEnabled=0x7f01005e;
        public static final int endIconCheckable=0x7f01018f;
        public static final int endIconContentDescription=0x7f01018e;
        public static final int endIconDrawable=0x7f01018d;
        public static final int endIconMode=0x7f01018c;
        public static final int endIconTint=0x7f010190;
        public static final int endIconTintMode=0x7f010191;
        public static final int enforceMaterialTheme=0x7f0101a2;
        public static final int enforceTextAppearance=0x7f0101a3;
        public static final int ensureMinTouchTargetSize=0x7f01005f;
        public static final int errorContentDescription=0x7f010174;
        public static final int errorEnabled=0x7f010171;
        public static final int errorIconDrawable=0x7f010175;
        public static final int errorIconTint=0x7f010176;
        public static final int errorIconTintMode=0x7f010177;
        public static final int errorTextAppearance=0x7f010172;
        public static final int errorTextColor=0x7f010173;
        public static final int expandActivityOverflowButtonDrawable=0x7f0102a9;
        public static final int expanded=0x7f010099;
        public static final int expandedTitleGravity=0x7f0100eb;
        public static final int expandedTitleMargin=0x7f0100de;
        public static final int expandedTitleMarginBottom=0x7f0100e2;
        public static final int expandedTitleMarginEnd=0x7f0100e1;
        public static final int expandedTitleMarginStart=0x7f0100df;
        public static final int expandedTitleMarginTop=0x7f0100e0;
        public static final int expandedTitleTextAppearance=0x7f0100e3;
        public static final int extendMotionSpec=0x7f0100f0;
        public static final int extendedFloatingActionButtonStyle=0x7f010060;
        public static final int fabAlignmentMode=0x7f0100aa;
        public static final int fabAnimationMode=0x7f0100ab;
        public static final int fabCradleMargin=0x7f0100ac;
        public static final int fabCradleRoundedCornerRadius=0x7f0100ad;
        public static final int fabCradleVerticalOffset=0x7f0100ae;
        public static final int fabCustomSize=0x7f0100f4;
        public static final int fabSize=0x7f0100f3;
        public static final int fastScrollEnabled=0x7f0101aa;
        public static final int fastScrollHorizontalThumbDrawable=0x7f0101ad;
        public static final int fastScrollHorizontalTrackDrawable=0x7f0101ae;
        public static final int fastScrollVerticalThumbDrawable=0x7f0101ab;
        public static final int fastScrollVerticalTrackDrawable=0x7f0101ac;
        public static final int firstBaselineToTopHeight=0x7f0102c0;
        public static final int floatingActionButtonStyle=0x7f010061;
        public static final int flow_firstHorizontalBias=0x7f0101d6;
        public static final int flow_firstHorizontalStyle=0x7f0101d7;
        public static final int flow_firstVerticalBias=0x7f0101d8;
        public static final int flow_firstVerticalStyle=0x7f0101d9;
        public static final int flow_horizontalAlign=0x7f0101da;
        public static final int flow_horizontalBias=0x7f0101db;
        public static final int flow_horizontalGap=0x7f0101dc;
        public static final int flow_horizontalStyle=0x7f0101dd;
        public static final int flow_lastHorizontalBias=0x7f0101de;
        public static final int flow_lastHorizontalStyle=0x7f0101df;
        public static final int flow_lastVerticalBias=0x7f0101e0;
        public static final int flow_lastVerticalStyle=0x7f0101e1;
        public static final int flow_maxElementsWrap=0x7f0101e2;
        public static final int flow_padding=0x7f0101e3;
        public static final int flow_verticalAlign=0x7f0101e4;
        public static final int flow_verticalBias=0x7f0101e5;
        public static final int flow_verticalGap=0x7f0101e6;
        public static final int flow_verticalStyle=0x7f0101e7;
        public static final int flow_wrapMode=0x7f0101e8;
        public static final int font=0x7f0101b7;
        public static final int fontFamily=0x7f0102be;
        public static final int fontProviderAuthority=0x7f0101b0;
        public static final int fontProviderCerts=0x7f0101b3;
        public static final int fontProviderFetchStrategy=0x7f0101b4;
        public static final int fontProviderFetchTimeout=0x7f0101b5;
        public static final int fontProviderPackage=0x7f0101b1;
        public static final int fontProviderQuery=0x7f0101b2;
        public static final int fontStyle=0x7f0101b6;
        public static final int fontVariationSettings=0x7f0101b9;
        public static final int fontWeight=0x7f0101b8;
        public static final int foregroundInsidePadding=0x7f0100fd;
        public static final int framePosition=0x7f0101e9;
        public static final int gapBetweenBars=0x7f01034c;
        public static final int gestureInsetBottomIgnored=0x7f0100bd;
        public static final int goIcon=0x7f010367;
        public static final int haloColor=0x7f01013b;
        public static final int haloRadius=0x7f01013c;
        public static final int headerLayout=0x7f010124;
        public static final int height=0x7f01028b;
        public static final int helperText=0x7f01016d;
        public static final int helperTextEnabled=0x7f01016e;
        public static final int helperTextTextAppearance=0x7f01016f;
        public static final int helperTextTextColor=0x7f010170;
        public static final int hideMotionSpec=0x7f010062;
        public static final int hideOnContentScroll=0x7f01029e;
        public static final int hideOnScroll=0x7f0100af;
        public static final int hintAnimationEnabled=0x7f01016a;
        public static final int hintEnabled=0x7f010169;
        public static final int hintTextAppearance=0x7f01016b;
        public static final int hintTextColor=0x7f01016c;
        public static final int homeAsUpIndicator=0x7f0102fa;
        public static final int homeLayout=0x7f010299;
        public static final int horizontalOffset=0x7f0100a8;
        public static final int hoveredFocusedTranslationZ=0x7f0100f5;
        public static final int icon=0x7f01010a;
        public static final int iconEndPadding=0x7f0100d3;
        public static final int iconGravity=0x7f01010d;
        public static final int iconPadding=0x7f01010c;
        public static final int iconSize=0x7f01010b;
        public static final int iconStartPadding=0x7f0100d2;
        public static final int iconTint=0x7f01010e;
        public static final int iconTintMode=0x7f01035c;
        public static final int iconifiedByDefault=0x7f010364;
        public static final int imageButtonStyle=0x7f01030a;
        public static final int indeterminateProgressStyle=0x7f01029b;
        public static final int initialActivityCount=0x7f0102a8;
        public static final int insetForeground=0x7f01012f;
        public static final int isLightTheme=0x7f01028c;
        public static final int isMaterialTheme=0x7f010063;
        public static final int itemBackground=0x7f010122;
        public static final int itemFillColor=0x7f010119;
        public static final int itemHorizontalPadding=0x7f010125;
        public static final int itemHorizontalTranslationEnabled=0x7f0100b4;
        public static final int itemIconPadding=0x7f010126;
        public static final int itemIconSize=0x7f010127;
        public static final int itemIconTint=0x7f010121;
        public static final int itemMaxLines=0x7f010128;
        public static final int itemPadding=0x7f01029d;
        public static final int itemRippleColor=0x7f0100b1;
        public static final int itemShapeAppearance=0x7f010064;
        public static final int itemShapeAppearanceOverlay=0x7f010065;
        public static final int itemShapeFillColor=0x7f01012d;
        public static final int itemShapeInsetBottom=0x7f01012c;
        public static final int itemShapeInsetEnd=0x7f01012b;
        public static final int itemShapeInsetStart=0x7f010129;
        public static final int itemShapeInsetTop=0x7f01012a;
        public static final int itemSpacing=0x7f0100fb;
        public static final int itemStrokeColor=0x7f01011a;
        public static final int itemStrokeWidth=0x7f01011b;
        public static final int itemTextAppearance=0x7f010123;
        public static final int itemTextAppearanceActive=0x7f0100b3;
        public static final int itemTextAppearanceInactive=0x7f0100b2;
        public static final int itemTextColor=0x7f010066;
        public static final int keyPositionType=0x7f010247;
        public static final int keylines=0x7f0101bc;
        public static final int labelBehavior=0x7f01013d;
        public static final int labelStyle=0x7f01013e;
        public static final int labelVisibilityMode=0x7f0100b0;
        public static final int lastBaselineToBottomHeight=0x7f0102c1;
        public static final int layout=0x7f010363;
        public static final int layoutDescription=0x7f0101ea;
        public static final int layoutDuringTransition=0x7f0101eb;
        public static final int layoutManager=0x7f0101a6;
        public static final int layout_anchor=0x7f0101bf;
        public static final int layout_anchorGravity=0x7f0101c1;
        public static final int layout_behavior=0x7f0101be;
        public static final int layout_collapseMode=0x7f0100ee;
        public static final int layout_collapseParallaxMultiplier=0x7f0100ef;
        public static final int layout_constrainedHeight=0x7f0101ec;
        public static final int layout_constrainedWidth=0x7f0101ed;
        public static final int layout_constraintBaseline_creator=0x7f0101ee;
        public static final int layout_constraintBaseline_toBaselineOf=0x7f0101ef;
        public static final int layout_constraintBottom_creator=0x7f0101f0;
        public static final int layout_constraintBottom_toBottomOf=0x7f0101f1;
        public static final int layout_constraintBottom_toTopOf=0x7f0101f2;
        public static final int layout_constraintCircle=0x7f0101f3;
        public static final int layout_constraintCircleAngle=0x7f0101f4;
        public static final int layout_constraintCircleRadius=0x7f0101f5;
        public static final int layout_constraintDimensionRatio=0x7f0101f6;
        public static final int layout_constraintEnd_toEndOf=0x7f0101f7;
        public static final int layout_constraintEnd_toStartOf=0x7f0101f8;
        public static final int layout_constraintGuide_begin=0x7f0101f9;
        public static final int layout_constraintGuide_end=0x7f0101fa;
        public static final int layout_constraintGuide_percent=0x7f0101fb;
        public static final int layout_constraintHeight_default=0x7f0101fc;
        public static final int layout_constraintHeight_max=0x7f0101fd;
        public static final int layout_constraintHeight_min=0x7f0101fe;
        public static final int layout_constraintHeight_percent=0x7f0101ff;
        public static final int layout_constraintHorizontal_bias=0x7f010200;
        public static final int layout_constraintHorizontal_chainStyle=0x7f010201;
        public static final int layout_constraintHorizontal_weight=0x7f010202;
        public static final int layout_constraintLeft_creator=0x7f010203;
        public static final int layout_constraintLeft_toLeftOf=0x7f010204;
        public static final int layout_constraintLeft_toRightOf=0x7f010205;
        public static final int layout_constraintRight_creator=0x7f010206;
        public static final int layout_constraintRight_toLeftOf=0x7f010207;
        public static final int layout_constraintRight_toRightOf=0x7f010208;
        public static final int layout_constraintStart_toEndOf=0x7f010209;
        public static final int layout_constraintStart_toStartOf=0x7f01020a;
        public static final int layout_constraintTag=0x7f01020b;
        public static final int layout_constraintTop_creator=0x7f01020c;
        public static final int layout_constraintTop_toBottomOf=0x7f01020d;
        public static final int layout_constraintTop_toTopOf=0x7f01020e;
        public static final int layout_constraintVertical_bias=0x7f01020f;
        public static final int layout_constraintVertical_chainStyle=0x7f010210;
        public static final int layout_constraintVertical_weight=0x7f010211;
        public static final int layout_constraintWidth_default=0x7f010212;
        public static final int layout_constraintWidth_max=0x7f010213;
        public static final int layout_constraintWidth_min=0x7f010214;
        public static final int layout_constraintWidth_percent=0x7f010215;
        public static final int layout_dodgeInsetEdges=0x7f0101c3;
        public static final int layout_editor_absoluteX=0x7f010216;
        public static final int layout_editor_absoluteY=0x7f010217;
        public static final int layout_goneMarginBottom=0x7f010218;
        public static final int layout_goneMarginEnd=0x7f010219;
        public static final int layout_goneMarginLeft=0x7f01021a;
        public static final int layout_goneMarginRight=0x7f01021b;
        public static final int layout_goneMarginStart=0x7f01021c;
        public static final int layout_goneMarginTop=0x7f01021d;
        public static final int layout_insetEdge=0x7f0101c2;
        public static final int layout_keyline=0x7f0101c0;
        public static final int layout_optimizationLevel=0x7f01021e;
        public static final int layout_scrollFlags=0x7f0100a1;
        public static final int layout_scrollInterpolator=0x7f0100a2;
        public static final int layout_srlBackgroundColor=0x7f010039;
        public static final int layout_srlSpinnerStyle=0x7f010000;
        public static final int liftOnScroll=0x7f01009a;
        public static final int liftOnScrollTargetViewId=0x7f01009b;
        public static final int limitBoundsTo=0x7f01026d;
        public static final int lineHeight=0x7f0102bf;
        public static final int lineSpacing=0x7f0100fc;
        public static final int listChoiceBackgroundIndicator=0x7f01031e;
        public static final int listChoiceIndicatorMultipleAnimated=0x7f010343;
        public static final int listChoiceIndicatorSingleAnimated=0x7f010344;
        public static final int listDividerAlertDialog=0x7f0102f5;
        public static final int listItemLayout=0x7f0102ae;
        public static final int listLayout=0x7f0102ab;
        public static final int listMenuViewStyle=0x7f01033e;
        public static final int listPopupWindowStyle=0x7f010317;
        public static final int listPreferredItemHeight=0x7f01030f;
        public static final int listPreferredItemHeightLarge=0x7f010311;
        public static final int listPreferredItemHeightSmall=0x7f010310;
        public static final int listPreferredItemPaddingEnd=0x7f010315;
        public static final int listPreferredItemPaddingLeft=0x7f010312;
        public static final int listPreferredItemPaddingRight=0x7f010313;
        public static final int listPreferredItemPaddingStart=0x7f010314;
        public static final int logo=0x7f010293;
        public static final int logoDescription=0x7f010388;
        public static final int materialAlertDialogBodyTextStyle=0x7f010109;
        public static final int materialAlertDialogTheme=0x7f010105;
        public static final int materialAlertDialogTitleIconStyle=0x7f010107;
        public static final int materialAlertDialogTitlePanelStyle=0x7f010106;
        public static final int materialAlertDialogTitleTextStyle=0x7f010108;
        public static final int materialButtonOutlinedStyle=0x7f010067;
        public static final int materialButtonStyle=0x7f010068;
        public static final int materialButtonToggleGroupStyle=0x7f010069;
        public static final int materialCalendarDay=0x7f01006a;
        public static final int materialCalendarFullscreenTheme=0x7f01006b;
        public static final int materialCalendarHeaderConfirmButton=0x7f01006c;
        public static final int materialCalendarHeaderDivider=0x7f01006d;
        public static final int materialCalendarHeaderLayout=0x7f01006e;
        public static final int materialCalendarHeaderSelection=0x7f01006f;
        public static final int materialCalendarHeaderTitle=0x7f010070;
        public static final int materialCalendarHeaderToggleButton=0x7f010071;
        public static final int materialCalendarStyle=0x7f010072;
        public static final int materialCalendarTheme=0x7f010073;
        public static final int materialCardViewStyle=0x7f010074;
        public static final int materialThemeOverlay=0x7f010075;
        public static final int maxAcceleration=0x7f01026b;
        public static final int maxActionInlineWidth=0x7f01014b;
        public static final int maxButtonHeight=0x7f010382;
        public static final int maxCharacterCount=0x7f0100a5;
        public static final int maxHeight=0x7f010254;
        public static final int maxImageSize=0x7f0100f9;
        public static final int maxLines=0x7f0100ed;
        public static final int maxVelocity=0x7f01026a;
        public static final int maxWidth=0x7f010255;
        public static final int measureWithLargestChild=0x7f010351;
        public static final int menu=0x7f010120;
        public static final int mhPrimaryColor=0x7f01003a;
        public static final int mhScrollableWhenRefreshing=0x7f01003e;
        public static final int mhShadowColor=0x7f01003b;
        public static final int mhShadowRadius=0x7f01003c;
        public static final int mhShowBezierWave=0x7f01003d;
        public static final int minHeight=0x7f010256;
        public static final int minTouchTargetSize=0x7f010076;
        public static final int minWidth=0x7f010257;
        public static final int mock_diagonalsColor=0x7f01025b;
        public static final int mock_label=0x7f010258;
        public static final int mock_labelBackgroundColor=0x7f01025a;
        public static final int mock_labelColor=0x7f010259;
        public static final int mock_showDiagonals=0x7f01025c;
        public static final int mock_showLabel=0x7f01025d;
        public static final int motionDebug=0x7f010263;
        public static final int motionInterpolator=0x7f010277;
        public static final int motionPathRotate=0x7f01021f;
        public static final int motionProgress=0x7f010220;
        public static final int motionStagger=0x7f010221;
        public static final int motionTarget=0x7f010222;
        public static final int motion_postLayoutCollision=0x7f010252;
        public static final int motion_triggerOnCollision=0x7f010253;
        public static final int moveWhenScrollAtTop=0x7f01026f;
        public static final int multiChoiceItemLayout=0x7f0102ac;
        public static final int navigationContentDescription=0x7f010387;
        public static final int navigationIcon=0x7f010386;
        public static final int navigationMode=0x7f01028e;
        public static final int navigationViewStyle=0x7f010077;
        public static final int nestedScrollFlags=0x7f01026e;
        public static final int number=0x7f0100a6;
        public static final int numericModifiers=0x7f010355;
        public static final int onCross=0x7f01024f;
        public static final int onHide=0x7f01025f;
        public static final int onNegativeCross=0x7f01024d;
        public static final int onPositiveCross=0x7f01024e;
        public static final int onShow=0x7f01025e;
        public static final int onTouchUp=0x7f010270;
        public static final int overlapAnchor=0x7f01035f;
        public static final int overlay=0x7f010245;
        public static final int paddingBottomNoButtons=0x7f010361;
        public static final int paddingBottomSystemWindowInsets=0x7f0100fe;
        public static final int paddingEnd=0x7f01038c;
        public static final int paddingLeftSystemWindowInsets=0x7f0100ff;
        public static final int paddingRightSystemWindowInsets=0x7f010100;
        public static final int paddingStart=0x7f01038b;
        public static final int paddingTopNoTitle=0x7f010362;
        public static final int panelBackground=0x7f01031b;
        public static final int panelMenuListTheme=0x7f01031d;
        public static final int panelMenuListWidth=0x7f01031c;
        public static final int passwordToggleContentDescription=0x7f01019f;
        public static final int passwordToggleDrawable=0x7f01019e;
        public static final int passwordToggleEnabled=0x7f01019d;
        public static final int passwordToggleTint=0x7f0101a0;
        public static final int passwordToggleTintMode=0x7f0101a1;
        public static final int pathMotionArc=0x7f010223;
        public static final int path_percent=0x7f010224;
        public static final int percentHeight=0x7f01024b;
        public static final int percentWidth=0x7f01024a;
        public static final int percentX=0x7f010248;
        public static final int percentY=0x7f010249;
        public static final int perpendicularPath_percent=0x7f010225;
        public static final int pivotAnchor=0x7f010226;
        public static final int placeholderText=0x7f01017e;
        public static final int placeholderTextAppearance=0x7f01017f;
        public static final int placeholderTextColor=0x7f010180;
        public static final int placeholder_emptyVisibility=0x7f010227;
        public static final int popupMenuBackground=0x7f010078;
        public static final int popupMenuStyle=0x7f010306;
        public static final int popupTheme=0x7f0102a6;
        public static final int popupWindowStyle=0x7f010307;
        public static final int prefixText=0x7f010181;
        public static final int prefixTextAppearance=0x7f010182;
        public static final int prefixTextColor=0x7f010183;
        public static final int preserveIconSpacing=0x7f01035d;
        public static final int pressedTranslationZ=0x7f0100f6;
        public static final int progressBarPadding=0x7f01029c;
        public static final int progressBarStyle=0x7f01029a;
        public static final int queryBackground=0x7f01036d;
        public static final int queryHint=0x7f010365;
        public static final int radioButtonStyle=0x7f010337;
        public static final int rangeFillColor=0x7f010118;
        public static final int ratingBarStyle=0x7f010338;
        public static final int ratingBarStyleIndicator=0x7f010339;
        public static final int ratingBarStyleSmall=0x7f01033a;
        public static final int recyclerViewStyle=0x7f0101a5;
        public static final int region_heightLessThan=0x7f01027c;
        public static final int region_heightMoreThan=0x7f01027d;
        public static final int region_widthLessThan=0x7f01027a;
        public static final int region_widthMoreThan=0x7f01027b;
        public static final int reverseLayout=0x7f0101a8;
        public static final int rippleColor=0x7f010079;
        public static final int round=0x7f010244;
        public static final int roundPercent=0x7f010246;
        public static final int saturation=0x7f01023f;
        public static final int scrimAnimationDuration=0x7f0100e9;
        public static final int scrimBackground=0x7f01007a;
        public static final int scrimVisibleHeightTrigger=0x7f0100e8;
        public static final int searchHintIcon=0x7f010369;
        public static final int searchIcon=0x7f010368;
        public static final int searchViewStyle=0x7f01030e;
        public static final int seekBarStyle=0x7f01033b;
        public static final int selectableItemBackground=0x7f0102fe;
        public static final int selectableItemBackgroundBorderless=0x7f0102ff;
        public static final int selectionRequired=0x7f01007b;
        public static final int shapeAppearance=0x7f01011e;
        public static final int shapeAppearanceLargeComponent=0x7f01007c;
        public static final int shapeAppearanceMediumComponent=0x7f01007d;
        public static final int shapeAppearanceOverlay=0x7f01011f;
        public static final int shapeAppearanceSmallComponent=0x7f01007e;
        public static final int showAsAction=0x7f010356;
        public static final int showDividers=0x7f010352;
        public static final int showMotionSpec=0x7f01007f;
        public static final int showPaths=0x7f010262;
        public static final int showText=0x7f010379;
        public static final int showTitle=0x7f0102af;
        public static final int shrinkMotionSpec=0x7f0100f1;
        public static final int singleChoiceItemLayout=0x7f0102ad;
        public static final int singleLine=0x7f0100dc;
        public static final int singleSelection=0x7f010080;
        public static final int sizePercent=0x7f010228;
        public static final int sliderStyle=0x7f010081;
        public static final int snackbarButtonStyle=0x7f010149;
        public static final int snackbarStyle=0x7f010148;
        public static final int snackbarTextViewStyle=0x7f01014a;
        public static final int spanCount=0x7f0101a7;
        public static final int spinBars=0x7f01034a;
        public static final int spinnerDropDownItemStyle=0x7f0102f9;
        public static final int spinnerStyle=0x7f01033c;
        public static final int splitTrack=0x7f010378;
        public static final int srcCompat=0x7f0102b1;
        public static final int srlAccentColor=0x7f010001;
        public static final int srlClassicsSpinnerStyle=0x7f010002;
        public static final int srlDisableContentWhenLoading=0x7f010036;
        public static final int srlDisableContentWhenRefresh=0x7f010035;
        public static final int srlDragRate=0x7f01001d;
        public static final int srlDrawableArrow=0x7f010003;
        public static final int srlDrawableArrowSize=0x7f010004;
        public static final int srlDrawableMarginRight=0x7f010005;
        public static final int srlDrawableProgress=0x7f010006;
        public static final int srlDrawableProgressSize=0x7f010007;
        public static final int srlDrawableSize=0x7f010008;
        public static final int srlEnableAutoLoadMore=0x7f010029;
        public static final int srlEnableClipFooterWhenFixedBehind=0x7f010033;
        public static final int srlEnableClipHeaderWhenFixedBehind=0x7f010032;
        public static final int srlEnableFooterFollowWhenLoadFinished=0x7f010030;
        public static final int srlEnableFooterFollowWhenNoMoreData=0x7f010031;
        public static final int srlEnableFooterTranslationContent=0x7f010025;
        public static final int srlEnableHeaderTranslationContent=0x7f010024;
        public static final int srlEnableHorizontalDrag=0x7f010009;
        public static final int srlEnableLoadMore=0x7f010023;
        public static final int srlEnableLoadMoreWhenContentNotFull=0x7f01002f;
        public static final int srlEnableNestedScrolling=0x7f01002c;
        public static final int srlEnableOverScrollBounce=0x7f01002a;
        public static final int srlEnableOverScrollDrag=0x7f010034;
        public static final int srlEnablePreviewInEditMode=0x7f010028;
        public static final int srlEnablePureScrollMode=0x7f01002b;
        public static final int srlEnableRefresh=0x7f010022;
        public static final int srlEnableScrollContentWhenLoaded=0x7f01002d;
        public static final int srlEnableScrollContentWhenRefreshed=0x7f01002e;
        public static final int srlFinishDuration=0x7f01000a;
        public static final int srlFixedFooterViewId=0x7f010038;
        public static final int srlFixedHeaderViewId=0x7f010037;
        public static final int srlFooterHeight=0x7f01001a;
        public static final int srlFooterInsetStart=0x7f01001c;
        public static final int srlFooterMaxDragRate=0x7f01001f;
        public static final int srlFooterTranslationViewId=0x7f010027;
        public static final int srlFooterTriggerRate=0x7f010021;
        public static final int srlHeaderHeight=0x7f010019;
        public static final int srlHeaderInsetStart=0x7f01001b;
        public static final int srlHeaderMaxDragRate=0x7f01001e;
        public static final int srlHeaderTranslationViewId=0x7f010026;
        public static final int srlHeaderTriggerRate=0x7f010020;
        public static final int srlPrimaryColor=0x7f01000b;
        public static final int srlReboundDuration=0x7f010018;
        public static final int srlScrollableWhenRefreshing=0x7f010042;
        public static final int srlShadowColor=0x7f01003f;
        public static final int srlShadowRadius=0x7f010040;
        public static final int srlShowBezierWave=0x7f010041;
        public static final int srlStyle=0x7f01000c;
        public static final int srlTextFailed=0x7f01000d;
        public static final int srlTextFinish=0x7f01000e;
        public static final int srlTextLoading=0x7f01000f;
        public static final int srlTextNothing=0x7f010010;
        public static final int srlTextPulling=0x7f010011;
        public static final int srlTextRefreshing=0x7f010012;
        public static final int srlTextRelease=0x7f010013;
        public static final int srlTextSecondary=0x7f010014;
        public static final int srlTextSizeTime=0x7f010015;
        public static final int srlTextSizeTitle=0x7f010016;
        public static final int srlTextUpdate=0x7f010017;
        public static final int stackFromEnd=0x7f0101a9;
        public static final int staggered=0x7f010278;
        public static final int startIconCheckable=0x7f010189;
        public static final int startIconContentDescription=0x7f010188;
        public static final int startIconDrawable=0x7f010187;
        public static final int startIconTint=0x7f01018a;
        public static final int startIconTintMode=0x7f01018b;
        public static final int state_above_anchor=0x7f010360;
        @Deprecated
        public static final int state_collapsed=0x7f01009d;
        @Deprecated
        public static final int state_collapsible=0x7f01009e;
        public static final int state_dragged=0x7f01011d;
        public static final int state_liftable=0x7f0100a0;
        public static final int state_lifted=0x7f01009f;
        public static final int statusBarBackground=0x7f0101bd;
        public static final int statusBarForeground=0x7f01009c;
        public static final int statusBarScrim=0x7f0100e6;
        public static final int strokeColor=0x7f010082;
        public static final int strokeWidth=0x7f010083;
        public static final int subMenuArrow=0x7f01035e;
        public static final int submitBackground=0x7f01036e;
        public static final int subtitle=0x7f010290;
        public static final int subtitleTextAppearance=0x7f01037b;
        public static final int subtitleTextColor=0x7f01038a;
        public static final int subtitleTextStyle=0x7f010292;
        public static final int suffixText=0x7f010184;
        public static final int suffixTextAppearance=0x7f010185;
        public static final int suffixTextColor=0x7f010186;
        public static final int suggestionRowLayout=0x7f01036c;
        public static final int switchMinWidth=0x7f010376;
        public static final int switchPadding=0x7f010377;
        public static final int switchStyle=0x7f01033d;
        public static final int switchTextAppearance=0x7f010375;
        public static final int tabBackground=0x7f010152;
        public static final int tabContentStart=0x7f010151;
        public static final int tabGravity=0x7f010158;
        public static final int tabIconTint=0x7f010164;
        public static final int tabIconTintMode=0x7f010165;
        public static final int tabIndicator=0x7f010153;
        public static final int tabIndicatorAnimationDuration=0x7f010155;
        public static final int tabIndicatorColor=0x7f01014f;
        public static final int tabIndicatorFullWidth=0x7f010156;
        public static final int tabIndicatorGravity=0x7f010154;
        @Deprecated
        public static final int tabIndicatorHeight=0x7f010150;
        public static final int tabInlineLabel=0x7f010159;
        public static final int tabMaxWidth=0x7f01015b;
        public static final int tabMinWidth=0x7f01015a;
        public static final int tabMode=0x7f010157;
        public static final int tabPadding=0x7f010163;
        public static final int tabPaddingBottom=0x7f010162;
        public static final int tabPaddingEnd=0x7f010161;
        public static final int tabPaddingStart=0x7f01015f;
        public static final int tabPaddingTop=0x7f010160;
        public static final int tabRippleColor=0x7f010166;
        @Deprecated
        public static final int tabSelectedTextColor=0x7f01015e;
        public static final int tabStyle=0x7f010084;
        public static final int tabTextAppearance=0x7f01015c;
        public static final int tabTextColor=0x7f01015d;
        public static final int tabUnboundedRipple=0x7f010167;
        public static final int targetId=0x7f010229;
        public static final int telltales_tailColor=0x7f010265;
        public static final int telltales_tailScale=0x7f010266;
        public static final int telltales_velocityMode=0x7f010264;
        public static final int textAllCaps=0x7f0102b7;
        public static final int textAppearanceBody1=0x7f010085;
        public static final int textAppearanceBody2=0x7f010086;
        public static final int textAppearanceButton=0x7f010087;
        public static final int textAppearanceCaption=0x7f010088;
        public static final int textAppearanceHeadline1=0x7f010089;
        public static final int textAppearanceHeadline2=0x7f01008a;
        public static final int textAppearanceHeadline3=0x7f01008b;
        public static final int textAppearanceHeadline4=0x7f01008c;
        public static final int textAppearanceHeadline5=0x7f01008d;
        public static final int textAppearanceHeadline6=0x7f01008e;
        public static final int textAppearanceLargePopupMenu=0x7f0102f0;
        public static final int textAppearanceLineHeightEnabled=0x7f01008f;
        public static final int textAppearanceListItem=0x7f010318;
        public static final int textAppearanceListItemSecondary=0x7f010319;
        public static final int textAppearanceListItemSmall=0x7f01031a;
        public static final int textAppearanceOverline=0x7f010090;
        public static final int textAppearancePopupMenuHeader=0x7f0102f2;
        public static final int textAppearanceSearchResultSubtitle=0x7f01030c;
        public static final int textAppearanceSearchResultTitle=0x7f01030b;
        public static final int textAppearanceSmallPopupMenu=0x7f0102f1;
        public static final int textAppearanceSubtitle1=0x7f010091;
        public static final int textAppearanceSubtitle2=0x7f010092;
        public static final int textColorAlertDialogListItem=0x7f01032d;
        public static final int textColorSearchUrl=0x7f01030d;
        public static final int textEndPadding=0x7f0100d5;
        public static final int textInputLayoutFocusedRectEnabled=0x7f010168;
        public static final int textInputStyle=0x7f010093;
        public static final int textLocale=0x7f0102b8;
        public static final int textStartPadding=0x7f0100d4;
        public static final int theme=0x7f01038d;
        public static final int themeLineHeight=0x7f010094;
        public static final int thickness=0x7f010350;
        public static final int thumbColor=0x7f01013f;
        public static final int thumbElevation=0x7f010140;
        public static final int thumbRadius=0x7f010141;
        public static final int thumbTextPadding=0x7f010374;
        public static final int thumbTint=0x7f01036f;
        public static final int thumbTintMode=0x7f010370;
        public static final int tickColor=0x7f010142;
        public static final int tickColorActive=0x7f010143;
        public static final int tickColorInactive=0x7f010144;
        public static final int tickMark=0x7f0102b4;
        public static final int tickMarkTint=0x7f0102b5;
        public static final int tickMarkTintMode=0x7f0102b6;
        public static final int tint=0x7f0102b2;
        public static final int tintMode=0x7f0102b3;
        public static final int title=0x7f01028d;
        public static final int titleEnabled=0x7f0100ec;
        public static final int titleMargin=0x7f01037c;
        public static final int titleMarginBottom=0x7f010380;
        public static final int titleMarginEnd=0x7f01037e;
        public static final int titleMarginStart=0x7f01037d;
        public static final int titleMarginTop=0x7f01037f;
        @Deprecated
        public static final int titleMargins=0x7f010381;
        public static final int titleTextAppearance=0x7f01037a;
        public static final int titleTextColor=0x7f010389;
        public static final int titleTextStyle=0x7f010291;
        public static final int toolbarId=0x7f0100e7;
        public static final int toolbarNavigationButtonStyle=0x7f010305;
        public static final int toolbarStyle=0x7f010304;
        public static final int tooltipForegroundColor=0x7f010340;
        public static final int tooltipFrameBackground=0x7f01033f;
        public static final int tooltipStyle=0x7f010095;
        public static final int tooltipText=0x7f01035b;
        public static final int touchAnchorId=0x7f01022a;
        public static final int touchAnchorSide=0x7f01022b;
        public static final int touchRegionId=0x7f01026c;
        public static final int track=0x7f010371;
        public static final int trackColor=0x7f010096;
        public static final int trackColorActive=0x7f010145;
        public static final int trackColorInactive=0x7f010146;
        public static final int trackHeight=0x7f010147;
        public static final int trackTint=0x7f010372;
        public static final int trackTintMode=0x7f010373;
        public static final int transitionDisable=0x7f010275;
        public static final int transitionEasing=0x7f01022c;
        public static final int transitionFlags=0x7f010279;
        public static final int transitionPathRotate=0x7f01022d;
        public static final int transitionShapeAppearance=0x7f010097;
        public static final int triggerId=0x7f010251;
        public static final int triggerReceiver=0x7f01024c;
        public static final int triggerSlack=0x7f010250;
        public static final int ttcIndex=0x7f0101ba;
        public static final int useCompatPadding=0x7f0100f8;
        public static final int useMaterialThemeColors=0x7f010098;
        public static final int values=0x7f01012e;
        public static final int verticalOffset=0x7f0100a9;
        public static final int viewInflaterClass=0x7f010342;
        public static final int visibilityMode=0x7f01022e;
        public static final int voiceIcon=0x7f01036a;
        public static final int warmth=0x7f010241;
        public static final int waveDecay=0x7f01022f;
        public static final int waveOffset=0x7f010230;
        public static final int wavePeriod=0x7f010231;
        public static final int waveShape=0x7f010232;
        public static final int waveVariesBy=0x7f010233;
        public static final int windowActionBar=0x7f0102ca;
        public static final int windowActionBarOverlay=0x7f0102cc;
        public static final int windowActionModeOverlay=0x7f0102cd;
        public static final int windowFixedHeightMajor=0x7f0102d1;
        public static final int windowFixedHeightMinor=0x7f0102cf;
        public static final int windowFixedWidthMajor=0x7f0102ce;
        public static final int windowFixedWidthMinor=0x7f0102d0;
        public static final int windowMinWidthMajor=0x7f0102d2;
        public static final int windowMinWidthMinor=0x7f0102d3;
        public static final int windowNoTitle=0x7f0102cb;
        public static final int yearSelectedStyle=0x7f010116;
        public static final int yearStyle=0x7f010115;
        public static final int yearTodayStyle=0x7f010117;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f0e0001;
        public static final int abc_allow_stacked_button_bar=0x7f0e0002;
        public static final int abc_config_actionMenuItemAllCaps=0x7f0e0003;
        public static final int mtrl_btn_textappearance_all_caps=0x7f0e0000;
    }
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark=0x7f0b0073;
        public static final int abc_background_cache_hint_selector_material_light=0x7f0b0074;
        public static final int abc_btn_colored_borderless_text_material=0x7f0b0075;
        public static final int abc_btn_colored_text_material=0x7f0b0076;
        public static final int abc_color_highlight_material=0x7f0b0077;
        public static final int abc_decor_view_status_guard=0x7f0b0036;
        public static final int abc_decor_view_status_guard_light=0x7f0b0037;
        public static final int abc_hint_foreground_material_dark=0x7f0b0078;
        public static final int abc_hint_foreground_material_light=0x7f0b0079;
        public static final int abc_primary_text_disable_only_material_dark=0x7f0b007a;
        public static final int abc_primary_text_disable_only_material_light=0x7f0b007b;
        public static final int abc_primary_text_material_dark=0x7f0b007c;
        public static final int abc_primary_text_material_light=0x7f0b007d;
        public static final int abc_search_url_text=0x7f0b007e;
        public static final int abc_search_url_text_normal=0x7f0b0038;
        public static final int abc_search_url_text_pressed=0x7f0b0039;
        public static final int abc_search_url_text_selected=0x7f0b003a;
        public static final int abc_secondary_text_material_dark=0x7f0b007f;
        public static final int abc_secondary_text_material_light=0x7f0b0080;
        public static final int abc_tint_btn_checkable=0x7f0b0081;
        public static final int abc_tint_default=0x7f0b0082;
        public static final int abc_tint_edittext=0x7f0b0083;
        public static final int abc_tint_seek_thumb=0x7f0b0084;
        public static final int abc_tint_spinner=0x7f0b0085;
        public static final int abc_tint_switch_track=0x7f0b0086;
        public static final int accent_material_dark=0x7f0b003b;
        public static final int accent_material_light=0x7f0b003c;
        public static final int androidx_core_ripple_material_light=0x7f0b002f;
        public static final int androidx_core_secondary_text_default_material_light=0x7f0b0030;
        public static final int background_floating_material_dark=0x7f0b003d;
        public static final int background_floating_material_light=0x7f0b003e;
        public static final int background_material_dark=0x7f0b003f;
        public static final int background_material_light=0x7f0b0040;
        public static final int bright_foreground_disabled_material_dark=0x7f0b0041;
        public static final int bright_foreground_disabled_material_light=0x7f0b0042;
        public static final int bright_foreground_inverse_material_dark=0x7f0b0043;
        public static final int bright_foreground_inverse_material_light=0x7f0b0044;
        public static final int bright_foreground_material_dark=0x7f0b0045;
        public static final int bright_foreground_material_light=0x7f0b0046;
        public static final int button_material_dark=0x7f0b0047;
        public static final int button_material_light=0x7f0b0048;
        public static final int cardview_dark_background=0x7f0b0032;
        public static final int cardview_light_background=0x7f0b0033;
        public static final int cardview_shadow_end_color=0x7f0b0034;
        public static final int cardview_shadow_start_color=0x7f0b0035;
        public static final int checkbox_themeable_attribute_color=0x7f0b0087;
        public static final int colorAccent=0x7f0b0000;
        public static final int colorPrimary=0x7f0b0001;
        public static final int colorPrimaryDark=0x7f0b0002;
        public static final int design_bottom_navigation_shadow_color=0x7f0b0003;
        public static final int design_box_stroke_color=0x7f0b0088;
        public static final int design_dark_default_color_background=0x7f0b0004;
        public static final int design_dark_default_color_error=0x7f0b0005;
        public static final int design_dark_default_color_on_background=0x7f0b0006;
        public static final int design_dark_default_color_on_error=0x7f0b0007;
        public static final int design_dark_default_color_on_primary=0x7f0b0008;
        public static final int design_dark_default_color_on_secondary=0x7f0b0009;
        public static final int design_dark_default_color_on_surface=0x7f0b000a;
        public static final int design_dark_default_color_primary=0x7f0b000b;
        public static final int design_dark_default_color_primary_dark=0x7f0b000c;
        public static final int design_dark_default_color_primary_variant=0x7f0b000d;
        public static final int design_dark_default_color_secondary=0x7f0b000e;
        public static final int design_dark_default_color_secondary_variant=0x7f0b000f;
        public static final int design_dark_default_color_surface=0x7f0b0010;
        public static final int design_default_color_background=0x7f0b0011;
        public static final int design_default_color_error=0x7f0b0012;
        public static final int design_default_color_on_background=0x7f0b0013;
        public static final int design_default_color_on_error=0x7f0b0014;
        public static final int design_default_color_on_primary=0x7f0b0015;
        public static final int design_default_color_on_secondary=0x7f0b0016;
        public static final int design_default_color_on_surface=0x7f0b0017;
        public static final int design_default_color_primary=0x7f0b0018;
        public static final int design_default_color_primary_dark=0x7f0b0019;
        public static final int design_default_color_primary_variant=0x7f0b001a;
        public static final int design_default_color_secondary=0x7f0b001b;
        public static final int design_default_color_secondary_variant=0x7f0b001c;
        public static final int design_default_color_surface=0x7f0b001d;
        public static final int design_error=0x7f0b0089;
        public static final int design_fab_shadow_end_color=0x7f0b001e;
        public static final int design_fab_shadow_mid_color=0x7f0b001f;
        public static final int design_fab_shadow_start_color=0x7f0b0020;
        public static final int design_fab_stroke_end_inner_color=0x7f0b0021;
        public static final int design_fab_stroke_end_outer_color=0x7f0b0022;
        public static final int design_fab_stroke_top_inner_color=0x7f0b0023;
        public static final int design_fab_stroke_top_outer_color=0x7f0b0024;
        public static final int design_icon_tint=0x7f0b008a;
        public static final int design_snackbar_background_color=0x7f0b0025;
        public static final int dim_foreground_disabled_material_dark=0x7f0b0049;
        public static final int dim_foreground_disabled_material_light=0x7f0b004a;
        public static final int dim_foreground_material_dark=0x7f0b004b;
        public static final int dim_foreground_material_light=0x7f0b004c;
        public static final int error_color_material_dark=0x7f0b004d;
        public static final int error_color_material_light=0x7f0b004e;
        public static final int foreground_material_dark=0x7f0b004f;
        public static final int foreground_material_light=0x7f0b0050;
        public static final int highlighted_text_material_dark=0x7f0b0051;
        public static final int highlighted_text_material_light=0x7f0b0052;
        public static final int material_blue_grey_800=0x7f0b0053;
        public static final int material_blue_grey_900=0x7f0b0054;
        public static final int material_blue_grey_950=0x7f0b0055;
        public static final int material_deep_teal_200=0x7f0b0056;
        public static final int material_deep_teal_500=0x7f0b0057;
        public static final int material_grey_100=0x7f0b0058;
        public static final int material_grey_300=0x7f0b0059;
        public static final int material_grey_50=0x7f0b005a;
        public static final int material_grey_600=0x7f0b005b;
        public static final int material_grey_800=0x7f0b005c;
        public static final int material_grey_850=0x7f0b005d;
        public static final int material_grey_900=0x7f0b005e;
        public static final int material_on_background_disabled=0x7f0b008b;
        public static final int material_on_background_emphasis_high_type=0x7f0b008c;
        public static final int material_on_background_emphasis_medium=0x7f0b008d;
        public static final int material_on_primary_disabled=0x7f0b008e;
        public static final int material_on_primary_emphasis_high_type=0x7f0b008f;
        public static final int material_on_primary_emphasis_medium=0x7f0b0090;
        public static final int material_on_surface_disabled=0x7f0b0091;
        public static final int material_on_surface_emphasis_high_type=0x7f0b0092;
        public static final int material_on_surface_emphasis_medium=0x7f0b0093;
        public static final int material_on_surface_stroke=0x7f0b0094;
        public static final int material_slider_active_tick_marks_color=0x7f0b0095;
        public static final int material_slider_active_track_color=0x7f0b0096;
        public static final int material_slider_halo_color=0x7f0b0097;
        public static final int material_slider_inactive_tick_marks_color=0x7f0b0098;
        public static final int material_slider_inactive_track_color=0x7f0b0099;
        public static final int material_slider_thumb_color=0x7f0b009a;
        public static final int mtrl_bottom_nav_colored_item_tint=0x7f0b009b;
        public static final int mtrl_bottom_nav_colored_ripple_color=0x7f0b009c;
        public static final int mtrl_bottom_nav_item_tint=0x7f0b009d;
        public static final int mtrl_bottom_nav_ripple_color=0x7f0b009e;
        public static final int mtrl_btn_bg_color_selector=0x7f0b009f;
        public static final int mtrl_btn_ripple_color=0x7f0b00a0;
        public static final int mtrl_btn_stroke_color_selector=0x7f0b00a1;
        public static final int mtrl_btn_text_btn_bg_color_selector=0x7f0b00a2;
        public static final int mtrl_btn_text_btn_ripple_color=0x7f0b00a3;
        public static final int mtrl_btn_text_color_disabled=0x7f0b0026;
        public static final int mtrl_btn_text_color_selector=0x7f0b00a4;
        public static final int mtrl_btn_transparent_bg_color=0x7f0b0027;
        public static final int mtrl_calendar_item_stroke_color=0x7f0b00a5;
        public static final int mtrl_calendar_selected_range=0x7f0b00a6;
        public static final int mtrl_card_view_foreground=0x7f0b00a7;
        public static final int mtrl_card_view_ripple=0x7f0b00a8;
        public static final int mtrl_chip_background_color=0x7f0b00a9;
        public static final int mtrl_chip_close_icon_tint=0x7f0b00aa;
        public static final int mtrl_chip_ripple_color=0x7f0b00ab;
        public static final int mtrl_chip_surface_color=0x7f0b00ac;
        public static final int mtrl_chip_text_color=0x7f0b00ad;
        public static final int mtrl_choice_chip_background_color=0x7f0b00ae;
        public static final int mtrl_choice_chip_ripple_color=0x7f0b00af;
        public static final int mtrl_choice_chip_text_color=0x7f0b00b0;
        public static final int mtrl_error=0x7f0b00b1;
        public static final int mtrl_fab_bg_color_selector=0x7f0b00b2;
        public static final int mtrl_fab_icon_text_color_selector=0x7f0b00b3;
        public static final int mtrl_fab_ripple_color=0x7f0b00b4;
        public static final int mtrl_filled_background_color=0x7f0b00b5;
        public static final int mtrl_filled_icon_tint=0x7f0b00b6;
        public static final int mtrl_filled_stroke_color=0x7f0b00b7;
        public static final int mtrl_indicator_text_color=0x7f0b00b8;
        public static final int mtrl_navigation_item_background_color=0x7f0b00b9;
        public static final int mtrl_navigation_item_icon_tint=0x7f0b00ba;
        public static final int mtrl_navigation_item_text_color=0x7f0b00bb;
        public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f0b00bc;
        public static final int mtrl_outlined_icon_tint=0x7f0b00bd;
        public static final int mtrl_outlined_stroke_color=0x7f0b00be;
        public static final int mtrl_popupmenu_overlay_color=0x7f0b00bf;
        public static final int mtrl_scrim_color=0x7f0b0028;
        public static final int mtrl_tabs_colored_ripple_color=0x7f0b00c0;
        public static final int mtrl_tabs_icon_color_selector=0x7f0b00c1;
        public static final int mtrl_tabs_icon_color_selector_colored=0x7f0b00c2;
        public static final int mtrl_tabs_legacy_text_color_selector=0x7f0b00c3;
        public static final int mtrl_tabs_ripple_color=0x7f0b00c4;
        public static final int mtrl_text_btn_text_color_selector=0x7f0b00c5;
        public static final int mtrl_textinput_default_box_stroke_color=0x7f0b0029;
        public static final int mtrl_textinput_disabled_color=0x7f0b002a;
        public static final int mtrl_textinput_filled_box_default_background_color=0x7f0b002b;
        public static final int mtrl_textinput_focused_box_stroke_color=0x7f0b002c;
        public static final int mtrl_textinput_hovered_box_stroke_color=0x7f0b002d;
        public static final int notification_action_color_filter=0x7f0b002e;
        public static final int notification_icon_bg_color=0x7f0b0031;
        public static final int primary_dark_material_dark=0x7f0b005f;
        public static final int primary_dark_material_light=0x7f0b0060;
        public static final int primary_material_dark=0x7f0b0061;
        public static final int primary_material_light=0x7f0b0062;
        public static final int primary_text_default_material_dark=0x7f0b0063;
        public static final int primary_text_default_material_light=0x7f0b0064;
        public static final int primary_text_disabled_material_dark=0x7f0b0065;
        public static final int primary_text_disabled_material_light=0x7f0b0066;
        public static final int radiobutton_themeable_attribute_color=0x7f0b00c6;
        public static final int ripple_material_dark=0x7f0b0067;
        public static final int ripple_material_light=0x7f0b0068;
        public static final int secondary_text_default_material_dark=0x7f0b0069;
        public static final int secondary_text_default_material_light=0x7f0b006a;
        public static final int secondary_text_disabled_material_dark=0x7f0b006b;
        public static final int secondary_text_disabled_material_light=0x7f0b006c;
        public static final int switch_thumb_disabled_material_dark=0x7f0b006d;
        public static final int switch_thumb_disabled_material_light=0x7f0b006e;
        public static final int switch_thumb_material_dark=0x7f0b00c7;
        public static final int switch_thumb_material_light=0x7f0b00c8;
        public static final int switch_thumb_normal_material_dark=0x7f0b006f;
        public static final int switch_thumb_normal_material_light=0x7f0b0070;
        public static final int test_mtrl_calendar_day=0x7f0b00c9;
        public static final int test_mtrl_calendar_day_selected=0x7f0b00ca;
        public static final int tooltip_background_dark=0x7f0b0071;
        public static final int tooltip_background_light=0x7f0b0072;
    }
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material=0x7f0c0106;
        public static final int abc_action_bar_content_inset_with_nav=0x7f0c0107;
        public static final int abc_action_bar_default_height_material=0x7f0c00fc;
        public static final int abc_action_bar_default_padding_end_material=0x7f0c0108;
        public static final int abc_action_bar_default_padding_start_material=0x7f0c0109;
        public static final int abc_action_bar_elevation_material=0x7f0c010b;
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f0c010c;
        public static final int abc_action_bar_overflow_padding_end_material=0x7f0c010d;
        public static final int abc_action_bar_overflow_padding_start_material=0x7f0c010e;
        public static final int abc_action_bar_stacked_max_height=0x7f0c010f;
        public static final int abc_action_bar_stacked_tab_max_width=0x7f0c0110;
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f0c0111;
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f0c0112;
        public static final int abc_action_button_min_height_material=0x7f0c0113;
        public static final int abc_action_button_min_width_material=0x7f0c0114;
        public static final int abc_action_button_min_width_overflow_material=0x7f0c0115;
        public static final int abc_alert_dialog_button_bar_height=0x7f0c00fb;
        public static final int abc_alert_dialog_button_dimen=0x7f0c0116;
        public static final int abc_button_inset_horizontal_material=0x7f0c0117;
        public static final int abc_button_inset_vertical_material=0x7f0c0118;
        public static final int abc_button_padding_horizontal_material=0x7f0c0119;
        public static final int abc_button_padding_vertical_material=0x7f0c011a;
        public static final int abc_cascading_menus_min_smallest_width=0x7f0c011b;
        public static final int abc_config_prefDialogWidth=0x7f0c00ff;
        public static final int abc_control_corner_material=0x7f0c011c;
        public static final int abc_control_inset_material=0x7f0c011d;
        public static final int abc_control_padding_material=0x7f0c011e;
        public static final int abc_dialog_corner_radius_material=0x7f0c011f;
        public static final int abc_dialog_fixed_height_major=0x7f0c0100;
        public static final int abc_dialog_fixed_height_minor=0x7f0c0101;
        public static final int abc_dialog_fixed_width_major=0x7f0c0102;
        public static final int abc_dialog_fixed_width_minor=0x7f0c0103;
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f0c0120;
        public static final int abc_dialog_list_padding_top_no_title=0x7f0c0121;
        public static final int abc_dialog_min_width_major=0x7f0c0104;
        public static final int abc_dialog_min_width_minor=0x7f0c0105;
        public static final int abc_dialog_padding_material=0x7f0c0122;
        public static final int abc_dialog_padding_top_material=0x7f0c0123;
        public static final int abc_dialog_title_divider_material=0x7f0c0124;
        public static final int abc_disabled_alpha_material_dark=0x7f0c0125;
        public static final int abc_disabled_alpha_material_light=0x7f0c0126;
        public static final int abc_dropdownitem_icon_width=0x7f0c0127;
        public static final int abc_dropdownitem_text_padding_left=0x7f0c0128;
        public static final int abc_dropdownitem_text_padding_right=0x7f0c0129;
        public static final int abc_edit_text_inset_bottom_material=0x7f0c012a;
        public static final int abc_edit_text_inset_horizontal_material=0x7f0c012b;
        public static final int abc_edit_text_inset_top_material=0x7f0c012c;
        public static final int abc_floating_window_z=0x7f0c012d;
        public static final int abc_list_item_height_large_material=0x7f0c012e;
        public static final int abc_list_item_height_material=0x7f0c012f;
        public static final int abc_list_item_height_small_material=0x7f0c0130;
        public static final int abc_list_item_padding_horizontal_material=0x7f0c0131;
        public static final int abc_panel_menu_list_width=0x7f0c0132;
        public static final int abc_progress_bar_height_material=0x7f0c0133;
        public static final int abc_search_view_preferred_height=0x7f0c0134;
        public static final int abc_search_view_preferred_width=0x7f0c0135;
        public static final int abc_seekbar_track_background_height_material=0x7f0c0136;
        public static final int abc_seekbar_track_progress_height_material=0x7f0c0137;
        public static final int abc_select_dialog_padding_start_material=0x7f0c0138;
        public static final int abc_switch_padding=0x7f0c010a;
        public static final int abc_text_size_body_1_material=0x7f0c0139;
        public static final int abc_text_size_body_2_material=0x7f0c013a;
        public static final int abc_text_size_button_material=0x7f0c013b;
        public static final int abc_text_size_caption_material=0x7f0c013c;
        public static final int abc_text_size_display_1_material=0x7f0c013d;
        public static final int abc_text_size_display_2_material=0x7f0c013e;
        public static final int abc_text_size_display_3_material=0x7f0c013f;
        public static final int abc_text_size_display_4_material=0x7f0c0140;
        public static final int abc_text_size_headline_material=0x7f0c0141;
        public static final int abc_text_size_large_material=0x7f0c0142;
        public static final int abc_text_size_medium_material=0x7f0c0143;
        public static final int abc_text_size_menu_header_material=0x7f0c0144;
        public static final int abc_text_size_menu_material=0x7f0c0145;
        public static final int abc_text_size_small_material=0x7f0c0146;
        public static final int abc_text_size_subhead_material=0x7f0c0147;
        public static final int abc_text_size_subtitle_material_toolbar=0x7f0c00fd;
        public static final int abc_text_size_title_material=0x7f0c0148;
        public static final int abc_text_size_title_material_toolbar=0x7f0c00fe;
        public static final int action_bar_size=0x7f0c002d;
        public static final int activity_horizontal_margin=0x7f0c0000;
        public static final int activity_vertical_margin=0x7f0c0001;
        public static final int appcompat_dialog_background_inset=0x7f0c002e;
        public static final int cardview_compat_inset_shadow=0x7f0c00f8;
        public static final int cardview_default_elevation=0x7f0c00f9;
        public static final int cardview_default_radius=0x7f0c00fa;
        public static final int compat_button_inset_horizontal_material=0x7f0c00e6;
        public static final int compat_button_inset_vertical_material=0x7f0c00e7;
        public static final int compat_button_padding_horizontal_material=0x7f0c00e8;
        public static final int compat_button_padding_vertical_material=0x7f0c00e9;
        public static final int compat_control_corner_material=0x7f0c00ea;
        public static final int compat_notification_large_icon_max_height=0x7f0c00eb;
        public static final int compat_notification_large_icon_max_width=0x7f0c00ec;
        public static final int default_dimension=0x7f0c002f;
        public static final int design_appbar_elevation=0x7f0c0030;
        public static final int design_bottom_navigation_active_item_max_width=0x7f0c0031;
        public static final int design_bottom_navigation_active_item_min_width=0x7f0c0032;
        public static final int design_bottom_navigation_active_text_size=0x7f0c0033;
        public static final int design_bottom_navigation_elevation=0x7f0c0034;
        public static final int design_bottom_navigation_height=0x7f0c0035;
        public static final int design_bottom_navigation_icon_size=0x7f0c0036;
        public static final int design_bottom_navigation_item_max_width=0x7f0c0037;
        public static final int design_bottom_navigation_item_min_width=0x7f0c0038;
        public static final int design_bottom_navigation_margin=0x7f0c0039;
        public static final int design_bottom_navigation_shadow_height=0x7f0c003a;
        public static final int design_bottom_navigation_text_size=0x7f0c003b;
        public static final int design_bottom_sheet_elevation=0x7f0c003c;
        public static final int design_bottom_sheet_modal_elevation=0x7f0c003d;
        public static final int design_bottom_sheet_peek_height_min=0x7f0c003e;
        public static final int design_fab_border_width=0x7f0c003f;
        public static final int design_fab_elevation=0x7f0c0040;
        public static final int design_fab_image_size=0x7f0c0041;
        public static final int design_fab_size_mini=0x7f0c0042;
        public static final int design_fab_size_normal=0x7f0c0043;
        public static final int design_fab_translation_z_hovered_focused=0x7f0c0044;
        public static final int design_fab_translation_z_pressed=0x7f0c0045;
        public static final int design_navigation_elevation=0x7f0c0046;
        public static final int design_navigation_icon_padding=0x7f0c0047;
        public static final int design_navigation_icon_size=0x7f0c0048;
        public static final int design_navigation_item_horizontal_padding=0x7f0c0049;
        public static final int design_navigation_item_icon_padding=0x7f0c004a;
        public static final int design_navigation_max_width=0x7f0c0019;
        public static final int design_navigation_padding_bottom=0x7f0c004b;
        public static final int design_navigation_separator_vertical_padding=0x7f0c004c;
        public static final int design_snackbar_action_inline_max_width=0x7f0c001a;
        public static final int design_snackbar_action_text_color_alpha=0x7f0c004d;
        public static final int design_snackbar_background_corner_radius=0x7f0c001b;
        public static final int design_snackbar_elevation=0x7f0c004e;
        public static final int design_snackbar_extra_spacing_horizontal=0x7f0c001c;
        public static final int design_snackbar_max_width=0x7f0c001d;
        public static final int design_snackbar_min_width=0x7f0c001e;
        public static final int design_snackbar_padding_horizontal=0x7f0c004f;
        public static final int design_snackbar_padding_vertical=0x7f0c0050;
        public static final int design_snackbar_padding_vertical_2lines=0x7f0c001f;
        public static final int design_snackbar_text_size=0x7f0c0051;
        public static final int design_tab_max_width=0x7f0c0052;
        public static final int design_tab_scrollable_min_width=0x7f0c0020;
        public static final int design_tab_text_size=0x7f0c0053;
        public static final int design_tab_text_size_2line=0x7f0c0054;
        public static final int design_textinput_caption_translate_y=0x7f0c0055;
        public static final int disabled_alpha_material_dark=0x7f0c0149;
        public static final int disabled_alpha_material_light=0x7f0c014a;
        public static final int fastscroll_default_thickness=0x7f0c00dc;
        public static final int fastscroll_margin=0x7f0c00dd;
        public static final int fastscroll_minimum_range=0x7f0c00de;
        public static final int highlight_alpha_material_colored=0x7f0c014b;
        public static final int highlight_alpha_material_dark=0x7f0c014c;
        public static final int highlight_alpha_material_light=0x7f0c014d;
        public static final int hint_alpha_material_dark=0x7f0c014e;
        public static final int hint_alpha_material_light=0x7f0c014f;
        public static final int hint_pressed_alpha_material_dark=0x7f0c0150;
        public static final int hint_pressed_alpha_material_light=0x7f0c0151;
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0c00df;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0c00e0;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f0c00e1;
        public static final int material_emphasis_disabled=0x7f0c0056;
        public static final int material_emphasis_high_type=0x7f0c0057;
        public static final int material_emphasis_medium=0x7f0c0058;
        public static final int material_text_view_test_line_height=0x7f0c0059;
        public static final int material_text_view_test_line_height_override=0x7f0c005a;
        public static final int mtrl_alert_dialog_background_inset_bottom=0x7f0c000b;
        public static final int mtrl_alert_dialog_background_inset_end=0x7f0c000c;
        public static final int mtrl_alert_dialog_background_inset_start=0x7f0c000d;
        public static final int mtrl_alert_dialog_background_inset_top=0x7f0c000e;
        public static final int mtrl_alert_dialog_picker_background_inset=0x7f0c005b;
        public static final int mtrl_badge_horizontal_edge_offset=0x7f0c005c;
        public static final int mtrl_badge_long_text_horizontal_padding=0x7f0c005d;
        public static final int mtrl_badge_radius=0x7f0c005e;
        public static final int mtrl_badge_text_horizontal_edge_offset=0x7f0c005f;
        public static final int mtrl_badge_text_size=0x7f0c0060;
        public static final int mtrl_badge_with_text_radius=0x7f0c0061;
        public static final int mtrl_bottomappbar_fabOffsetEndMode=0x7f0c0062;
        public static final int mtrl_bottomappbar_fab_bottom_margin=0x7f0c0063;
        public static final int mtrl_bottomappbar_fab_cradle_margin=0x7f0c0064;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f0c0065;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f0c0066;
        public static final int mtrl_bottomappbar_height=0x7f0c0021;
        public static final int mtrl_btn_corner_radius=0x7f0c0067;
        public static final int mtrl_btn_dialog_btn_min_width=0x7f0c0068;
        public static final int mtrl_btn_disabled_elevation=0x7f0c0069;
        public static final int mtrl_btn_disabled_z=0x7f0c006a;
        public static final int mtrl_btn_elevation=0x7f0c006b;
        public static final int mtrl_btn_focused_z=0x7f0c006c;
        public static final int mtrl_btn_hovered_z=0x7f0c006d;
        public static final int mtrl_btn_icon_btn_padding_left=0x7f0c006e;
        public static final int mtrl_btn_icon_padding=0x7f0c006f;
        public static final int mtrl_btn_inset=0x7f0c0070;
        public static final int mtrl_btn_letter_spacing=0x7f0c0071;
        public static final int mtrl_btn_padding_bottom=0x7f0c0072;
        public static final int mtrl_btn_padding_left=0x7f0c0073;
        public static final int mtrl_btn_padding_right=0x7f0c0074;
        public static final int mtrl_btn_padding_top=0x7f0c0075;
        public static final int mtrl_btn_pressed_z=0x7f0c0076;
        public static final int mtrl_btn_stroke_size=0x7f0c0077;
        public static final int mtrl_btn_text_btn_icon_padding=0x7f0c0078;
        public static final int mtrl_btn_text_btn_padding_left=0x7f0c0079;
        public static final int mtrl_btn_text_btn_padding_right=0x7f0c007a;
        public static final int mtrl_btn_text_size=0x7f0c007b;
        public static final int mtrl_btn_z=0x7f0c007c;
        public static final int mtrl_calendar_action_height=0x7f0c007d;
        public static final int mtrl_calendar_action_padding=0x7f0c007e;
        public static final int mtrl_calendar_bottom_padding=0x7f0c0002;
        public static final int mtrl_calendar_content_padding=0x7f0c007f;
        public static final int mtrl_calendar_day_corner=0x7f0c0003;
        public static final int mtrl_calendar_day_height=0x7f0c0004;
        public static final int mtrl_calendar_day_horizontal_padding=0x7f0c0005;
        public static final int mtrl_calendar_day_today_stroke=0x7f0c0080;
        public static final int mtrl_calendar_day_vertical_padding=0x7f0c0006;
        public static final int mtrl_calendar_day_width=0x7f0c0007;
        public static final int mtrl_calendar_days_of_week_height=0x7f0c0008;
        public static final int mtrl_calendar_dialog_background_inset=0x7f0c0081;
        public static final int mtrl_calendar_header_content_padding=0x7f0c000f;
        public static final int mtrl_calendar_header_content_padding_fullscreen=0x7f0c0082;
        public static final int mtrl_calendar_header_divider_thickness=0x7f0c0083;
        public static final int mtrl_calendar_header_height=0x7f0c0084;
        public static final int mtrl_calendar_header_height_fullscreen=0x7f0c0010;
        public static final int mtrl_calendar_header_selection_line_height=0x7f0c0085;
        public static final int mtrl_calendar_header_text_padding=0x7f0c0086;
        public static final int mtrl_calendar_header_toggle_margin_bottom=0x7f0c0011;
        public static final int mtrl_calendar_header_toggle_margin_top=0x7f0c0012;
        public static final int mtrl_calendar_landscape_header_width=0x7f0c0009;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f0c0087;
        public static final int mtrl_calendar_month_horizontal_padding=0x7f0c000a;
        public static final int mtrl_calendar_month_vertical_padding=0x7f0c0088;
        public static final int mtrl_calendar_navigation_bottom_padding=0x7f0c0089;
        public static final int mtrl_calendar_navigation_height=0x7f0c008a;
        public static final int mtrl_calendar_navigation_top_padding=0x7f0c008b;
        public static final int mtrl_calendar_pre_l_text_clip_padding=0x7f0c0023;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f0c0013;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom=0x7f0c008c;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f0c0014;
        public static final int mtrl_calendar_selection_text_baseline_to_top=0x7f0c0015;
        public static final int mtrl_calendar_text_input_padding_top=0x7f0c0016;
        public static final int mtrl_calendar_title_baseline_to_top=0x7f0c0017;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f0c0018;
        public static final int mtrl_calendar_year_corner=0x7f0c008d;
        public static final int mtrl_calendar_year_height=0x7f0c008e;
        public static final int mtrl_calendar_year_horizontal_padding=0x7f0c008f;
        public static final int mtrl_calendar_year_vertical_padding=0x7f0c0090;
        public static final int mtrl_calendar_year_width=0x7f0c0091;
        public static final int mtrl_card_checked_icon_margin=0x7f0c0092;
        public static final int mtrl_card_checked_icon_size=0x7f0c0093;
        public static final int mtrl_card_corner_radius=0x7f0c0094;
        public static final int mtrl_card_dragged_z=0x7f0c0095;
        public static final int mtrl_card_elevation=0x7f0c0096;
        public static final int mtrl_card_spacing=0x7f0c0097;
        public static final int mtrl_chip_pressed_translation_z=0x7f0c0098;
        public static final int mtrl_chip_text_size=0x7f0c0099;
        public static final int mtrl_edittext_rectangle_top_offset=0x7f0c009a;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation=0x7f0c009b;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f0c0024;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f0c009c;
        public static final int mtrl_extended_fab_bottom_padding=0x7f0c009d;
        public static final int mtrl_extended_fab_corner_radius=0x7f0c009e;
        public static final int mtrl_extended_fab_disabled_elevation=0x7f0c009f;
        public static final int mtrl_extended_fab_disabled_translation_z=0x7f0c00a0;
        public static final int mtrl_extended_fab_elevation=0x7f0c00a1;
        public static final int mtrl_extended_fab_end_padding=0x7f0c00a2;
        public static final int mtrl_extended_fab_end_padding_icon=0x7f0c00a3;
        public static final int mtrl_extended_fab_icon_size=0x7f0c00a4;
        public static final int mtrl_extended_fab_icon_text_spacing=0x7f0c00a5;
        public static final int mtrl_extended_fab_min_height=0x7f0c00a6;
        public static final int mtrl_extended_fab_min_width=0x7f0c00a7;
        public static final int mtrl_extended_fab_start_padding=0x7f0c00a8;
        public static final int mtrl_extended_fab_start_padding_icon=0x7f0c00a9;
        public static final int mtrl_extended_fab_top_padding=0x7f0c00aa;
        public static final int mtrl_extended_fab_translation_z_base=0x7f0c00ab;
        public static final int mtrl_extended_fab_translation_z_hovered_focused=0x7f0c00ac;
        public static final int mtrl_extended_fab_translation_z_pressed=0x7f0c00ad;
        public static final int mtrl_fab_elevation=0x7f0c00ae;
        public static final int mtrl_fab_min_touch_target=0x7f0c00af;
        public static final int mtrl_fab_translation_z_hovered_focused=0x7f0c00b0;
        public static final int mtrl_fab_translation_z_pressed=0x7f0c00b1;
        public static final int mtrl_high_ripple_default_alpha=0x7f0c0025;
        public static final int mtrl_high_ripple_focused_alpha=0x7f0c0026;
        public static final int mtrl_high_ripple_hovered_alpha=0x7f0c0027;
        public static final int mtrl_high_ripple_pressed_alpha=0x7f0c0028;
        public static final int mtrl_large_touch_target=0x7f0c00b2;
        public static final int mtrl_low_ripple_default_alpha=0x7f0c0029;
        public static final int mtrl_low_ripple_focused_alpha=0x7f0c002a;
        public static final int mtrl_low_ripple_hovered_alpha=0x7f0c002b;
        public static final int mtrl_low_ripple_pressed_alpha=0x7f0c002c;
        public static final int mtrl_min_touch_target_size=0x7f0c00b3;
        public static final int mtrl_navigation_elevation=0x7f0c00b4;
        public static final int mtrl_navigation_item_horizontal_padding=0x7f0c00b5;
        public static final int mtrl_navigation_item_icon_padding=0x7f0c00b6;
        public static final int mtrl_navigation_item_icon_size=0x7f0c00b7;
        public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f0c00b8;
        public static final int mtrl_navigation_item_shape_vertical_margin=0x7f0c00b9;
        public static final int mtrl_shape_corner_size_large_component=0x7f0c00ba;
        public static final int mtrl_shape_corner_size_medium_component=0x7f0c00bb;
        public static final int mtrl_shape_corner_size_small_component=0x7f0c00bc;
        public static final int mtrl_slider_halo_radius=0x7f0c00bd;
        public static final int mtrl_slider_label_padding=0x7f0c00be;
        public static final int mtrl_slider_label_radius=0x7f0c00bf;
        public static final int mtrl_slider_label_square_side=0x7f0c00c0;
        public static final int mtrl_slider_thumb_elevation=0x7f0c00c1;
        public static final int mtrl_slider_thumb_radius=0x7f0c00c2;
        public static final int mtrl_slider_track_height=0x7f0c00c3;
        public static final int mtrl_slider_track_side_padding=0x7f0c00c4;
        public static final int mtrl_slider_track_top=0x7f0c00c5;
        public static final int mtrl_slider_widget_height=0x7f0c00c6;
        public static final int mtrl_snackbar_action_text_color_alpha=0x7f0c00c7;
        public static final int mtrl_snackbar_background_corner_radius=0x7f0c00c8;
        public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f0c00c9;
        public static final int mtrl_snackbar_margin=0x7f0c00ca;
        public static final int mtrl_switch_thumb_elevation=0x7f0c00cb;
        public static final int mtrl_textinput_box_corner_radius_medium=0x7f0c00cc;
        public static final int mtrl_textinput_box_corner_radius_small=0x7f0c00cd;
        public static final int mtrl_textinput_box_label_cutout_padding=0x7f0c00ce;
        public static final int mtrl_textinput_box_stroke_width_default=0x7f0c00cf;
        public static final int mtrl_textinput_box_stroke_width_focused=0x7f0c00d0;
        public static final int mtrl_textinput_counter_margin_start=0x7f0c00d1;
        public static final int mtrl_textinput_end_icon_margin_start=0x7f0c00d2;
        public static final int mtrl_textinput_outline_box_expanded_padding=0x7f0c00d3;
        public static final int mtrl_textinput_start_icon_margin_end=0x7f0c00d4;
        public static final int mtrl_toolbar_default_height=0x7f0c0022;
        public static final int mtrl_tooltip_arrowSize=0x7f0c00d5;
        public static final int mtrl_tooltip_cornerSize=0x7f0c00d6;
        public static final int mtrl_tooltip_minHeight=0x7f0c00d7;
        public static final int mtrl_tooltip_minWidth=0x7f0c00d8;
        public static final int mtrl_tooltip_padding=0x7f0c00d9;
        public static final int mtrl_transition_shared_axis_slide_distance=0x7f0c00da;
        public static final int notification_action_icon_size=0x7f0c00ed;
        public static final int notification_action_text_size=0x7f0c00ee;
        public static final int notification_big_circle_margin=0x7f0c00ef;
        public static final int notification_content_margin_start=0x7f0c00e3;
        public static final int notification_large_icon_height=0x7f0c00f0;
        public static final int notification_large_icon_width=0x7f0c00f1;
        public static final int notification_main_column_padding_top=0x7f0c00e4;
        public static final int notification_media_narrow_margin=0x7f0c00e5;
        public static final int notification_right_icon_size=0x7f0c00f2;
        public static final int notification_right_side_padding_top=0x7f0c00e2;
        public static final int notification_small_icon_background_padding=0x7f0c00f3;
        public static final int notification_small_icon_size_as_large=0x7f0c00f4;
        public static final int notification_subtext_size=0x7f0c00f5;
        public static final int notification_top_pad=0x7f0c00f6;
        public static final int notification_top_pad_large_text=0x7f0c00f7;
        public static final int test_mtrl_calendar_day_cornerSize=0x7f0c00db;
        public static final int tooltip_corner_radius=0x7f0c0152;
        public static final int tooltip_horizontal_padding=0x7f0c0153;
        public static final int tooltip_margin=0x7f0c0154;
        public static final int tooltip_precise_anchor_extra_offset=0x7f0c0155;
        public static final int tooltip_precise_anchor_threshold=0x7f0c0156;
        public static final int tooltip_vertical_padding=0x7f0c0157;
        public static final int tooltip_y_offset_non_touch=0x7f0c0158;
        public static final int tooltip_y_offset_touch=0x7f0c0159;
    }
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
        public static final int abc_action_bar_item_background_material=0x7f020001;
        public static final int abc_btn_borderless_material=0x7f020002;
        public static final int abc_btn_check_material=0x7f020003;
        public static final int abc_btn_check_material_anim=0x7f020004;
        public static final int abc_btn_check_to_on_mtrl_000=0x7f020005;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f020006;
        public static final int abc_btn_colored_material=0x7f020007;
        public static final int abc_btn_default_mtrl_shape=0x7f020008;
        public static final int abc_btn_radio_material=0x7f020009;
        public static final int abc_btn_radio_material_anim=0x7f02000a;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f02000b;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f02000c;
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000d;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000e;
        public static final int abc_cab_background_internal_bg=0x7f02000f;
        public static final int abc_cab_background_top_material=0x7f020010;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f020011;
        public static final int abc_control_background_material=0x7f020012;
        public static final int abc_dialog_material_background=0x7f020013;
        public static final int abc_edit_text_material=0x7f020014;
        public static final int abc_ic_ab_back_material=0x7f020015;
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f020016;
        public static final int abc_ic_clear_material=0x7f020017;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020018;
        public static final int abc_ic_go_search_api_material=0x7f020019;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f02001a;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f02001b;
        public static final int abc_ic_menu_overflow_material=0x7f02001c;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001d;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001e;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001f;
        public static final int abc_ic_search_api_material=0x7f020020;
        public static final int abc_ic_star_black_16dp=0x7f020021;
        public static final int abc_ic_star_black_36dp=0x7f020022;
        public static final int abc_ic_star_black_48dp=0x7f020023;
        public static final int abc_ic_star_half_black_16dp=0x7f020024;
        public static final int abc_ic_star_half_black_36dp=0x7f020025;
        public static final int abc_ic_star_half_black_48dp=0x7f020026;
        public static final int abc_ic_voice_search_api_material=0x7f020027;
        public static final int abc_item_background_holo_dark=0x7f020028;
        public static final int abc_item_background_holo_light=0x7f020029;
        public static final int abc_list_divider_material=0x7f02002a;
        public static final int abc_list_divider_mtrl_alpha=0x7f02002b;
        public static final int abc_list_focused_holo=0x7f02002c;
        public static final int abc_list_longpressed_holo=0x7f02002d;
        public static final int abc_list_pressed_holo_dark=0x7f02002e;
        public static final int abc_list_pressed_holo_light=0x7f02002f;
        public static final int abc_list_selector_background_transition_holo_dark=0x7f020030;
        public static final int abc_list_selector_background_transition_holo_light=0x7f020031;
        public static final int abc_list_selector_disabled_holo_dark=0x7f020032;
        public static final int abc_list_selector_disabled_holo_light=0x7f020033;
        public static final int abc_list_selector_holo_dark=0x7f020034;
        public static final int abc_list_selector_holo_light=0x7f020035;
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020036;
        public static final int abc_popup_background_mtrl_mult=0x7f020037;
        public static final int abc_ratingbar_indicator_material=0x7f020038;
        public static final int abc_ratingbar_material=0x7f020039;
        public static final int abc_ratingbar_small_material=0x7f02003a;
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f02003b;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f02003c;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f02003d;
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f02003e;
        public static final int abc_scrubber_track_mtrl_alpha=0x7f02003f;
        public static final int abc_seekbar_thumb_material=0x7f020040;
        public static final int abc_seekbar_tick_mark_material=0x7f020041;
        public static final int abc_seekbar_track_material=0x7f020042;
        public static final int abc_spinner_mtrl_am_alpha=0x7f020043;
        public static final int abc_spinner_textfield_background_material=0x7f020044;
        public static final int abc_switch_thumb_material=0x7f020045;
        public static final int abc_switch_track_mtrl_alpha=0x7f020046;
        public static final int abc_tab_indicator_material=0x7f020047;
        public static final int abc_tab_indicator_mtrl_alpha=0x7f020048;
        public static final int abc_text_cursor_material=0x7f020049;
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f02004a;
        public static final int abc_text_select_handle_left_mtrl_light=0x7f02004b;
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f02004c;
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f02004d;
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f02004e;
        public static final int abc_text_select_handle_right_mtrl_light=0x7f02004f;
        public static final int abc_textfield_activated_mtrl_alpha=0x7f020050;
        public static final int abc_textfield_default_mtrl_alpha=0x7f020051;
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020052;
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f020053;
        public static final int abc_textfield_search_material=0x7f020054;
        public static final int abc_vector_test=0x7f020055;
        public static final int avd_hide_password=0x7f020056;
        public static final int avd_hide_password_1=0x7f02008a;
        public static final int avd_hide_password_2=0x7f02008b;
        public static final int avd_hide_password_3=0x7f02008c;
        public static final int avd_show_password=0x7f020057;
        public static final int avd_show_password_1=0x7f02008d;
        public static final int avd_show_password_2=0x7f02008e;
        public static final int avd_show_password_3=0x7f02008f;
        public static final int btn_checkbox_checked_mtrl=0x7f020058;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f020059;
        public static final int btn_checkbox_unchecked_mtrl=0x7f02005a;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f02005b;
        public static final int btn_radio_off_mtrl=0x7f02005c;
        public static final int btn_radio_off_to_on_mtrl_animation=0x7f02005d;
        public static final int btn_radio_on_mtrl=0x7f02005e;
        public static final int btn_radio_on_to_off_mtrl_animation=0x7f02005f;
        public static final int design_bottom_navigation_item_background=0x7f020060;
        public static final int design_fab_background=0x7f020061;
        public static final int design_ic_visibility=0x7f020062;
        public static final int design_ic_visibility_off=0x7f020063;
        public static final int design_password_eye=0x7f020064;
        public static final int design_snackbar_background=0x7f020065;
        public static final int ic_mtrl_checked_circle=0x7f020066;
        public static final int ic_mtrl_chip_checked_black=0x7f020067;
        public static final int ic_mtrl_chip_checked_circle=0x7f020068;
        public static final int ic_mtrl_chip_close_circle=0x7f020069;
        public static final int material_ic_calendar_black_24dp=0x7f02006a;
        public static final int material_ic_clear_black_24dp=0x7f02006b;
        public static final int material_ic_edit_black_24dp=0x7f02006c;
        public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f02006d;
        public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f02006e;
        public static final int material_ic_menu_arrow_down_black_24dp=0x7f02006f;
        public static final int material_ic_menu_arrow_up_black_24dp=0x7f020070;
        public static final int mtrl_dialog_background=0x7f020071;
        public static final int mtrl_dropdown_arrow=0x7f020072;
        public static final int mtrl_ic_arrow_drop_down=0x7f020073;
        public static final int mtrl_ic_arrow_drop_up=0x7f020074;
        public static final int mtrl_ic_cancel=0x7f020075;
        public static final int mtrl_ic_error=0x7f020076;
        public static final int mtrl_popupmenu_background=0x7f020077;
        public static final int mtrl_popupmenu_background_dark=0x7f020078;
        public static final int mtrl_tabs_default_indicator=0x7f020079;
        public static final int navigation_empty_icon=0x7f02007a;
        public static final int notification_action_background=0x7f02007b;
        public static final int notification_bg=0x7f02007c;
        public static final int notification_bg_low=0x7f02007d;
        public static final int notification_bg_low_normal=0x7f02007e;
        public static final int notification_bg_low_pressed=0x7f02007f;
        public static final int notification_bg_normal=0x7f020080;
        public static final int notification_bg_normal_pressed=0x7f020081;
        public static final int notification_icon_background=0x7f020082;
        public static final int notification_template_icon_bg=0x7f020088;
        public static final int notification_template_icon_low_bg=0x7f020089;
        public static final int notification_tile_bg=0x7f020083;
        public static final int notify_panel_notification_icon_bg=0x7f020084;
        public static final int test_custom_background=0x7f020085;
        public static final int tooltip_frame_dark=0x7f020086;
        public static final int tooltip_frame_light=0x7f020087;
    }
    public static final class id {
        public static final int ALT=0x7f0900f7;
        public static final int BOTTOM_END=0x7f09005f;
        public static final int BOTTOM_START=0x7f090060;
        public static final int CTRL=0x7f0900f8;
        public static final int FUNCTION=0x7f0900f9;
        public static final int FixedBehind=0x7f090053;
        public static final int FixedFront=0x7f090054;
        public static final int META=0x7f0900fa;
        public static final int MatchLayout=0x7f090055;
        public static final int NO_DEBUG=0x7f0900d2;
        public static final int SHIFT=0x7f0900fb;
        public static final int SHOW_ALL=0x7f0900d3;
        public static final int SHOW_PATH=0x7f0900d4;
        public static final int SHOW_PROGRESS=0x7f0900d5;
        public static final int SYM=0x7f0900fc;
        public static final int Scale=0x7f090056;
        public static final int TOP_END=0x7f090061;
        public static final int TOP_START=0x7f090062;
        public static final int Translate=0x7f090057;
        public static final int accelerate=0x7f0900c6;
        public static final int accessibility_action_clickable_span=0x7f09001b;
        public static final int accessibility_custom_action_0=0x7f09001c;
        public static final int accessibility_custom_action_1=0x7f09001d;
        public static final int accessibility_custom_action_10=0x7f09001e;
        public static final int accessibility_custom_action_11=0x7f09001f;
        public static final int accessibility_custom_action_12=0x7f090020;
        public static final int accessibility_custom_action_13=0x7f090021;
        public static final int accessibility_custom_action_14=0x7f090022;
        public static final int accessibility_custom_action_15=0x7f090023;
        public static final int accessibility_custom_action_16=0x7f090024;
        public static final int accessibility_custom_action_17=0x7f090025;
        public static final int accessibility_custom_action_18=0x7f090026;
        public static final int accessibility_custom_action_19=0x7f090027;
        public static final int accessibility_custom_action_2=0x7f090028;
        public static final int accessibility_custom_action_20=0x7f090029;
        public static final int accessibility_custom_action_21=0x7f09002a;
        public static final int accessibility_custom_action_22=0x7f09002b;
        public static final int accessibility_custom_action_23=0x7f09002c;
        public static final int accessibility_custom_action_24=0x7f09002d;
        public static final int accessibility_custom_action_25=0x7f09002e;
        public static final int accessibility_custom_action_26=0x7f09002f;
        public static final int accessibility_custom_action_27=0x7f090030;
        public static final int accessibility_custom_action_28=0x7f090031;
        public static final int accessibility_custom_action_29=0x7f090032;
        public static final int accessibility_custom_action_3=0x7f090033;
        public static final int accessibility_custom_action_30=0x7f090034;
        public static final int accessibility_custom_action_31=0x7f090035;
        public static final int accessibility_custom_action_4=0x7f090036;
        public static final int accessibility_custom_action_5=0x7f090037;
        public static final int accessibility_custom_action_6=0x7f090038;
        public static final int accessibility_custom_action_7=0x7f090039;
        public static final int accessibility_custom_action_8=0x7f09003a;
        public static final int accessibility_custom_action_9=0x7f09003b;
        public static final int action_bar=0x7f090125;
        public static final int action_bar_activity_content=0x7f09004a;
        public static final int action_bar_container=0x7f090124;
        public static final int action_bar_root=0x7f090120;
        public static final int action_bar_spinner=0x7f09004b;
        public static final int action_bar_subtitle=0x7f090103;
        public static final int action_bar_title=0x7f090102;
        public static final int action_container=0x7f09015d;
        public static final int action_context_bar=0x7f090126;
        public static final int action_divider=0x7f090168;
        public static final int action_image=0x7f09015e;
        public static final int action_menu_divider=0x7f09004c;
        public static final int action_menu_presenter=0x7f09004d;
        public static final int action_mode_bar=0x7f090122;
        public static final int action_mode_bar_stub=0x7f090121;
        public static final int action_mode_close_button=0x7f090104;
        public static final int action_text=0x7f09015f;
        public static final int actions=0x7f090169;
        public static final int activity_chooser_view_content=0x7f090105;
        public static final int add=0x7f090089;
        public static final int alertTitle=0x7f090117;
        public static final int aligned=0x7f0900b0;
        public static final int all=0x7f09006b;
        public static final int always=0x7f0900fd;
        public static final int animateToEnd=0x7f0900e6;
        public static final int animateToStart=0x7f0900e7;
        public static final int asConfigured=0x7f0900a7;
        public static final int async=0x7f090095;
        public static final int auto=0x7f090067;
        public static final int autoComplete=0x7f0900e1;
        public static final int autoCompleteToEnd=0x7f0900e2;
        public static final int autoCompleteToStart=0x7f0900e3;
        public static final int barrier=0x7f0900b7;
        public static final int baseline=0x7f0900af;
        public static final int beginOnFirstDraw=0x7f0900eb;
        public static final int beginning=0x7f0900f6;
        public static final int blocking=0x7f090096;
        public static final int bottom=0x7f090071;
        public static final int bounce=0x7f0900c9;
        public static final int buttonPanel=0x7f09010b;
        public static final int cache_measures=0x7f0900b8;
        public static final int cancel_button=0x7f09014f;
        public static final int center=0x7f090063;
        public static final int center_horizontal=0x7f090072;
        public static final int center_vertical=0x7f090073;
        public static final int chain=0x7f0900b1;
        public static final int chains=0x7f0900b9;
        public static final int checkbox=0x7f09011e;
        public static final int checked=0x7f090175;
        public static final int chip=0x7f09016b;
        public static final int chip1=0x7f090172;
        public static final int chip2=0x7f090173;
        public static final int chip3=0x7f090174;
        public static final int chip_group=0x7f090171;
        public static final int chronometer=0x7f090167;
        public static final int clear_text=0x7f09008f;
        public static final int clip_horizontal=0x7f090099;
        public static final int clip_vertical=0x7f09009a;
        public static final int collapseActionView=0x7f0900fe;
        public static final int confirm_button=0x7f090150;
        public static final int container=0x7f090138;
        public static final int content=0x7f09011a;
        public static final int contentPanel=0x7f09010e;
        public static final int coordinator=0x7f090139;
        public static final int cos=0x7f0900ca;
        public static final int custom=0x7f090090;
        public static final int customPanel=0x7f090114;
        public static final int cut=0x7f09007f;
        public static final int date_picker_actions=0x7f09014e;
        public static final int decelerate=0x7f0900c7;
        public static final int decelerateAndComplete=0x7f0900e4;
        public static final int decor_content_parent=0x7f090123;
        public static final int default_activity_button=0x7f090108;
        public static final int deltaRelative=0x7f0900a8;
        public static final int dependency_ordering=0x7f0900ba;
        public static final int design_bottom_sheet=0x7f09013b;
        public static final int design_menu_item_action_area=0x7f090140;
        public static final int design_menu_item_action_area_stub=0x7f09013f;
        public static final int design_menu_item_text=0x7f09013e;
        public static final int design_navigation_view=0x7f09013d;
        public static final int dialog_button=0x7f090135;
        public static final int dimensions=0x7f0900bb;
        public static final int direct=0x7f0900bc;
        public static final int disableHome=0x7f0900ee;
        public static final int disablePostScroll=0x7f0900df;
        public static final int disableScroll=0x7f0900e0;
        public static final int dragDown=0x7f0900a1;
        public static final int dragEnd=0x7f0900a2;
        public static final int dragLeft=0x7f0900a3;
        public static final int dragRight=0x7f0900a4;
        public static final int dragStart=0x7f0900a5;
        public static final int dragUp=0x7f0900a6;
        public static final int dropdown_menu=0x7f090091;
        public static final int easeIn=0x7f0900e8;
        public static final int easeInOut=0x7f0900e9;
        public static final int easeOut=0x7f0900ea;
        public static final int edit_query=0x7f090127;
        public static final int end=0x7f090064;
        public static final int enterAlways=0x7f090058;
        public static final int enterAlwaysCollapsed=0x7f090059;
        public static final int exitUntilCollapsed=0x7f09005a;
        public static final int expand_activities_button=0x7f090106;
        public static final int expanded_menu=0x7f09011d;
        public static final int fade=0x7f090084;
        public static final int fill=0x7f090088;
        public static final int fill_horizontal=0x7f09009b;
        public static final int fill_vertical=0x7f090074;
        public static final int filled=0x7f090093;
        public static final int fitToContents=0x7f09006c;
        public static final int fixed=0x7f090086;
        public static final int flip=0x7f09009c;
        public static final int floating=0x7f090081;
        public static final int forever=0x7f090097;
        public static final int ghost_view=0x7f090010;
        public static final int ghost_view_holder=0x7f090011;
        public static final int glide_custom_view_target_tag=0x7f09000f;
        public static final int gone=0x7f090082;
        public static final int graph=0x7f0900bd;
        public static final int graph_wrap=0x7f0900be;
        public static final int group_divider=0x7f090119;
        public static final int grouping=0x7f0900bf;
        public static final int groups=0x7f0900c0;
        public static final int hideable=0x7f09006d;
        public static final int home=0x7f09004e;
        public static final int homeAsUp=0x7f0900ef;
        public static final int honorRequest=0x7f0900b2;
        public static final int icon=0x7f09010a;
        public static final int icon_group=0x7f09016a;
        public static final int ifRoom=0x7f0900ff;
        public static final int ignore=0x7f0900c8;
        public static final int ignoreRequest=0x7f0900b3;
        public static final int image=0x7f090107;
        public static final int info=0x7f090163;
        public static final int invisible=0x7f0900c3;
        public static final int italic=0x7f090098;
        public static final int item_touch_helper_previous_elevation=0x7f09001a;
        public static final int jumpToEnd=0x7f0900da;
        public static final int jumpToStart=0x7f0900db;
        public static final int labeled=0x7f090068;
        public static final int largeLabel=0x7f090137;
        public static final int layout=0x7f0900d6;
        public static final int left=0x7f090075;
        public static final int line1=0x7f09003c;
        public static final int line3=0x7f09003d;
        public static final int linear=0x7f09009f;
        public static final int listMode=0x7f0900ec;
        public static final int list_item=0x7f090109;
        public static final int masked=0x7f090179;
        public static final int message=0x7f090134;
        public static final int middle=0x7f0900c5;
        public static final int mini=0x7f09007b;
        public static final int month_grid=0x7f090147;
        public static final int month_navigation_bar=0x7f090149;
        public static final int month_navigation_fragment_toggle=0x7f09014a;
        public static final int month_navigation_next=0x7f09014c;
        public static final int month_navigation_previous=0x7f09014b;
        public static final int month_title=0x7f090148;
        public static final int motion_base=0x7f090049;
        public static final int mtrl_calendar_day_selector_frame=0x7f090146;
        public static final int mtrl_calendar_days_of_week=0x7f090143;
        public static final int mtrl_calendar_frame=0x7f090152;
        public static final int mtrl_calendar_main_pane=0x7f090151;
        public static final int mtrl_calendar_months=0x7f09014d;
        public static final int mtrl_calendar_selection_frame=0x7f090144;
        public static final int mtrl_calendar_text_input_frame=0x7f090159;
        public static final int mtrl_calendar_year_selector_frame=0x7f090145;
        public static final int mtrl_card_checked_layer_id=0x7f090001;
        public static final int mtrl_child_content_container=0x7f090002;
        public static final int mtrl_internal_children_alpha_tag=0x7f090003;
        public static final int mtrl_motion_snapshot_view=0x7f090004;
        public static final int mtrl_picker_fullscreen=0x7f090153;
        public static final int mtrl_picker_header=0x7f090154;
        public static final int mtrl_picker_header_selection_text=0x7f090157;
        public static final int mtrl_picker_header_title_and_selection=0x7f090155;
        public static final int mtrl_picker_header_toggle=0x7f090158;
        public static final int mtrl_picker_text_input_date=0x7f09015a;
        public static final int mtrl_picker_text_input_range_end=0x7f09015c;
        public static final int mtrl_picker_text_input_range_start=0x7f09015b;
        public static final int mtrl_picker_title_text=0x7f090156;
        public static final int multiply=0x7f09008a;
        public static final int navigation_header_container=0x7f09013c;
        public static final int never=0x7f090100;
        public static final int noScroll=0x7f09005b;
        public static final int none=0x7f09006e;
        public static final int normal=0x7f09007c;
        public static final int notification_background=0x7f090165;
        public static final int notification_main_column=0x7f090161;
        public static final int notification_main_column_container=0x7f090160;
        public static final int off=0x7f090178;
        public static final int on=0x7f090177;
        public static final int outline=0x7f090094;
        public static final int packed=0x7f0900ac;
        public static final int parallax=0x7f090079;
        public static final int parent=0x7f0900b4;
        public static final int parentPanel=0x7f09010d;
        public static final int parentRelative=0x7f0900d1;
        public static final int parent_matrix=0x7f090012;
        public static final int password_toggle=0x7f090092;
        public static final int path=0x7f0900a9;
        public static final int pathRelative=0x7f0900aa;
        public static final int peekHeight=0x7f09006f;
        public static final int percent=0x7f0900b5;
        public static final int pin=0x7f09007a;
        public static final int position=0x7f0900d0;
        public static final int postLayout=0x7f0900d7;
        public static final int progress_circular=0x7f09004f;
        public static final int progress_horizontal=0x7f090050;
        public static final int radio=0x7f09011f;
        public static final int ratio=0x7f0900c1;
        public static final int rectangles=0x7f0900ab;
        public static final int reverseSawtooth=0x7f0900cb;
        public static final int right=0x7f090076;
        public static final int right_icon=0x7f090164;
        public static final int right_side=0x7f090162;
        public static final int rounded=0x7f090080;
        public static final int row_index_key=0x7f090005;
        public static final int save_non_transition_alpha=0x7f090013;
        public static final int save_overlay_view=0x7f090014;
        public static final int sawtooth=0x7f0900cc;
        public static final int scale=0x7f090065;
        public static final int screen=0x7f09008b;
        public static final int scroll=0x7f09005c;
        public static final int scrollIndicatorDown=0x7f090113;
        public static final int scrollIndicatorUp=0x7f09010f;
        public static final int scrollView=0x7f090110;
        public static final int scrollable=0x7f090087;
        public static final int search_badge=0x7f090129;
        public static final int search_bar=0x7f090128;
        public static final int search_button=0x7f09012a;
        public static final int search_close_btn=0x7f09012f;
        public static final int search_edit_frame=0x7f09012b;
        public static final int search_go_btn=0x7f090131;
        public static final int search_mag_icon=0x7f09012c;
        public static final int search_plate=0x7f09012d;
        public static final int search_src_text=0x7f09012e;
        public static final int search_voice_btn=0x7f090132;
        public static final int select_dialog_listview=0x7f090133;
        public static final int selected=0x7f090069;
        public static final int shortcut=0x7f09011b;
        public static final int showCustom=0x7f0900f0;
        public static final int showHome=0x7f0900f1;
        public static final int showTitle=0x7f0900f2;
        public static final int sin=0x7f0900cd;
        public static final int skipCollapsed=0x7f090070;
        public static final int slide=0x7f090066;
        public static final int smallLabel=0x7f090136;
        public static final int snackbar_action=0x7f090006;
        public static final int snackbar_text=0x7f090007;
        public static final int snap=0x7f09005d;
        public static final int snapMargins=0x7f09005e;
        public static final int spacer=0x7f09010c;
        public static final int spline=0x7f0900a0;
        public static final int split_action_bar=0x7f090051;
        public static final int spread=0x7f0900ad;
        public static final int spread_inside=0x7f0900ae;
        public static final int square=0x7f0900ce;
        public static final int src_atop=0x7f09008c;
        public static final int src_in=0x7f09008d;
        public static final int src_over=0x7f09008e;
        public static final int srl_tag=0x7f090000;
        public static final int standard=0x7f0900c2;
        public static final int start=0x7f090077;
        public static final int startHorizontal=0x7f09009d;
        public static final int startVertical=0x7f09009e;
        public static final int staticLayout=0x7f0900d8;
        public static final int staticPostLayout=0x7f0900d9;
        public static final int stop=0x7f0900e5;
        public static final int stretch=0x7f090085;
        public static final int submenuarrow=0x7f09011c;
        public static final int submit_area=0x7f090130;
        public static final int tabMode=0x7f0900ed;
        public static final int tag_accessibility_actions=0x7f09003e;
        public static final int tag_accessibility_clickable_spans=0x7f09003f;
        public static final int tag_accessibility_heading=0x7f090040;
        public static final int tag_accessibility_pane_title=0x7f090041;
        public static final int tag_screen_reader_focusable=0x7f090042;
        public static final int tag_transition_group=0x7f090043;
        public static final int tag_unhandled_key_event_manager=0x7f090044;
        public static final int tag_unhandled_key_listeners=0x7f090045;
        public static final int test_checkbox_android_button_tint=0x7f09016d;
        public static final int test_checkbox_app_button_tint=0x7f09016e;
        public static final int test_radiobutton_android_button_tint=0x7f09016f;
        public static final int test_radiobutton_app_button_tint=0x7f090170;
        public static final int text=0x7f090046;
        public static final int text2=0x7f090047;
        public static final int textEnd=0x7f09007d;
        public static final int textSpacerNoButtons=0x7f090112;
        public static final int textSpacerNoTitle=0x7f090111;
        public static final int textStart=0x7f09007e;
        public static final int text_input_end_icon=0x7f090141;
        public static final int text_input_start_icon=0x7f090142;
        public static final int textinput_counter=0x7f090008;
        public static final int textinput_error=0x7f090009;
        public static final int textinput_helper_text=0x7f09000a;
        public static final int textinput_placeholder=0x7f09000b;
        public static final int textinput_prefix_text=0x7f09000c;
        public static final int textinput_suffix_text=0x7f09000d;
        public static final int time=0x7f090166;
        public static final int title=0x7f090048;
        public static final int titleDividerNoCustom=0x7f090118;
        public static final int title_template=0x7f090116;
        public static final int toggle=0x7f0900dc;
        public static final int top=0x7f090078;
        public static final int topPanel=0x7f090115;
        public static final int touch_outside=0x7f09013a;
        public static final int transitionToEnd=0x7f0900dd;
        public static final int transitionToStart=0x7f0900de;
        public static final int transition_current_scene=0x7f090015;
        public static final int transition_layout_save=0x7f090016;
        public static final int transition_position=0x7f090017;
        public static final int transition_scene_layoutid_cache=0x7f090018;
        public static final int transition_transform=0x7f090019;
        public static final int triangle=0x7f0900cf;
        public static final int unchecked=0x7f090176;
        public static final int uniform=0x7f0900f4;
        public static final int unlabeled=0x7f09006a;
        public static final int up=0x7f090052;
        public static final int useLogo=0x7f0900f3;
        public static final int view_offset_helper=0x7f09000e;
        public static final int visible=0x7f0900c4;
        public static final int withText=0x7f090101;
        public static final int withinBounds=0x7f090083;
        public static final int wrap=0x7f0900b6;
        public static final int wrap_content=0x7f0900f5;
        public static final int zero_corner_chip=0x7f09016c;
    }
    public static final class integer {
        public static final int abc_config_activityDefaultDur=0x7f0d0011;
        public static final int abc_config_activityShortDur=0x7f0d0012;
        public static final int app_bar_elevation_anim_duration=0x7f0d0003;
        public static final int bottom_sheet_slide_duration=0x7f0d0004;
        public static final int cancel_button_image_alpha=0x7f0d0013;
        public static final int config_tooltipAnimTime=0x7f0d0014;
        public static final int design_snackbar_text_max_lines=0x7f0d0002;
        public static final int design_tab_indicator_anim_duration_ms=0x7f0d0005;
        public static final int hide_password_duration=0x7f0d0006;
        public static final int mtrl_badge_max_character_count=0x7f0d0007;
        public static final int mtrl_btn_anim_delay_ms=0x7f0d0008;
        public static final int mtrl_btn_anim_duration_ms=0x7f0d0009;
        public static final int mtrl_calendar_header_orientation=0x7f0d0000;
        public static final int mtrl_calendar_selection_text_lines=0x7f0d0001;
        public static final int mtrl_calendar_year_selector_span=0x7f0d000a;
        public static final int mtrl_card_anim_delay_ms=0x7f0d000b;
        public static final int mtrl_card_anim_duration_ms=0x7f0d000c;
        public static final int mtrl_chip_anim_duration=0x7f0d000d;
        public static final int mtrl_tab_indicator_anim_duration_ms=0x7f0d000e;
        public static final int show_password_duration=0x7f0d000f;
        public static final int status_bar_notification_info_maxnum=0x7f0d0010;
    }
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0=0x7f060000;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1=0x7f060001;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0=0x7f060002;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1=0x7f060003;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0=0x7f060004;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0=0x7f060005;
        public static final int fast_out_slow_in=0x7f060006;
        public static final int mtrl_fast_out_linear_in=0x7f060007;
        public static final int mtrl_fast_out_slow_in=0x7f060008;
        public static final int mtrl_linear=0x7f060009;
        public static final int mtrl_linear_out_slow_in=0x7f06000a;
    }
    public static final class layout {
        public static final int abc_action_bar_title_item=0x7f030000;
        public static final int abc_action_bar_up_container=0x7f030001;
        public static final int abc_action_menu_item_layout=0x7f030002;
        public static final int abc_action_menu_layout=0x7f030003;
        public static final int abc_action_mode_bar=0x7f030004;
        public static final int abc_action_mode_close_item_material=0x7f030005;
        public static final int abc_activity_chooser_view=0x7f030006;
        public static final int abc_activity_chooser_view_list_item=0x7f030007;
        public static final int abc_alert_dialog_button_bar_material=0x7f030008;
        public static final int abc_alert_dialog_material=0x7f030009;
        public static final int abc_alert_dialog_title_material=0x7f03000a;
        public static final int abc_cascading_menu_item_layout=0x7f03000b;
        public static final int abc_dialog_title_material=0x7f03000c;
        public static final int abc_expanded_menu_layout=0x7f03000d;
        public static final int abc_list_menu_item_checkbox=0x7f03000e;
        public static final int abc_list_menu_item_icon=0x7f03000f;
        public static final int abc_list_menu_item_layout=0x7f030010;
        public static final int abc_list_menu_item_radio=0x7f030011;
        public static final int abc_popup_menu_header_item_layout=0x7f030012;
        public static final int abc_popup_menu_item_layout=0x7f030013;
        public static final int abc_screen_content_include=0x7f030014;
        public static final int abc_screen_simple=0x7f030015;
        public static final int abc_screen_simple_overlay_action_mode=0x7f030016;
        public static final int abc_screen_toolbar=0x7f030017;
        public static final int abc_search_dropdown_item_icons_2line=0x7f030018;
        public static final int abc_search_view=0x7f030019;
        public static final int abc_select_dialog_material=0x7f03001a;
        public static final int abc_tooltip=0x7f03001b;
        public static final int activity_beta_active_alert=0x7f03001c;
        public static final int custom_dialog=0x7f03001d;
        public static final int design_bottom_navigation_item=0x7f03001e;
        public static final int design_bottom_sheet_dialog=0x7f03001f;
        public static final int design_layout_snackbar=0x7f030020;
        public static final int design_layout_snackbar_include=0x7f030021;
        public static final int design_layout_tab_icon=0x7f030022;
        public static final int design_layout_tab_text=0x7f030023;
        public static final int design_menu_item_action_area=0x7f030024;
        public static final int design_navigation_item=0x7f030025;
        public static final int design_navigation_item_header=0x7f030026;
        public static final int design_navigation_item_separator=0x7f030027;
        public static final int design_navigation_item_subheader=0x7f030028;
        public static final int design_navigation_menu=0x7f030029;
        public static final int design_navigation_menu_item=0x7f03002a;
        public static final int design_text_input_end_icon=0x7f03002b;
        public static final int design_text_input_start_icon=0x7f03002c;
        public static final int mtrl_alert_dialog=0x7f03002d;
        public static final int mtrl_alert_dialog_actions=0x7f03002e;
        public static final int mtrl_alert_dialog_title=0x7f03002f;
        public static final int mtrl_alert_select_dialog_item=0x7f030030;
        public static final int mtrl_alert_select_dialog_multichoice=0x7f030031;
        public static final int mtrl_alert_select_dialog_singlechoice=0x7f030032;
        public static final int mtrl_calendar_day=0x7f030033;
        public static final int mtrl_calendar_day_of_week=0x7f030034;
        public static final int mtrl_calendar_days_of_week=0x7f030035;
        public static final int mtrl_calendar_horizontal=0x7f030036;
        public static final int mtrl_calendar_month=0x7f030037;
        public static final int mtrl_calendar_month_labeled=0x7f030038;
        public static final int mtrl_calendar_month_navigation=0x7f030039;
        public static final int mtrl_calendar_months=0x7f03003a;
        public static final int mtrl_calendar_vertical=0x7f03003b;
        public static final int mtrl_calendar_year=0x7f03003c;
        public static final int mtrl_layout_snackbar=0x7f03003d;
        public static final int mtrl_layout_snackbar_include=0x7f03003e;
        public static final int mtrl_picker_actions=0x7f03003f;
        public static final int mtrl_picker_dialog=0x7f030040;
        public static final int mtrl_picker_fullscreen=0x7f030041;
        public static final int mtrl_picker_header_dialog=0x7f030042;
        public static final int mtrl_picker_header_fullscreen=0x7f030043;
        public static final int mtrl_picker_header_selection_text=0x7f030044;
        public static final int mtrl_picker_header_title_text=0x7f030045;
        public static final int mtrl_picker_header_toggle=0x7f030046;
        public static final int mtrl_picker_text_input_date=0x7f030047;
        public static final int mtrl_picker_text_input_date_range=0x7f030048;
        public static final int notification_action=0x7f030049;
        public static final int notification_action_tombstone=0x7f03004a;
        public static final int notification_template_custom_big=0x7f03004b;
        public static final int notification_template_icon_group=0x7f03004c;
        public static final int notification_template_part_chronometer=0x7f03004d;
        public static final int notification_template_part_time=0x7f03004e;
        public static final int select_dialog_item_material=0x7f03004f;
        public static final int select_dialog_multichoice_material=0x7f030050;
        public static final int select_dialog_singlechoice_material=0x7f030051;
        public static final int support_simple_spinner_dropdown_item=0x7f030052;
        public static final int test_action_chip=0x7f030053;
        public static final int test_chip_zero_corner_radius=0x7f030054;
        public static final int test_design_checkbox=0x7f030055;
        public static final int test_design_radiobutton=0x7f030056;
        public static final int test_reflow_chipgroup=0x7f030057;
        public static final int test_toolbar=0x7f030058;
        public static final int test_toolbar_custom_background=0x7f030059;
        public static final int test_toolbar_elevation=0x7f03005a;
        public static final int test_toolbar_surface=0x7f03005b;
        public static final int text_view_with_line_height_from_appearance=0x7f03005c;
        public static final int text_view_with_line_height_from_layout=0x7f03005d;
        public static final int text_view_with_line_height_from_style=0x7f03005e;
        public static final int text_view_with_theme_line_height=0x7f03005f;
        public static final int text_view_without_line_height=0x7f030060;
    }
    public static final class plurals {
        public static final int mtrl_badge_content_description=0x7f0f0000;
    }
    public static final class string {
        public static final int abc_action_bar_home_description=0x7f080054;
        public static final int abc_action_bar_up_description=0x7f080055;
        public static final int abc_action_menu_overflow_description=0x7f080056;
        public static final int abc_action_mode_done=0x7f080057;
        public static final int abc_activity_chooser_view_see_all=0x7f080058;
        public static final int abc_activitychooserview_choose_application=0x7f080059;
        public static final int abc_capital_off=0x7f08005a;
        public static final int abc_capital_on=0x7f08005b;
        public static final int abc_menu_alt_shortcut_label=0x7f08005c;
        public static final int abc_menu_ctrl_shortcut_label=0x7f08005d;
        public static final int abc_menu_delete_shortcut_label=0x7f08005e;
        public static final int abc_menu_enter_shortcut_label=0x7f08005f;
        public static final int abc_menu_function_shortcut_label=0x7f080060;
        public static final int abc_menu_meta_shortcut_label=0x7f080061;
        public static final int abc_menu_shift_shortcut_label=0x7f080062;
        public static final int abc_menu_space_shortcut_label=0x7f080063;
        public static final int abc_menu_sym_shortcut_label=0x7f080064;
        public static final int abc_prepend_shortcut_label=0x7f080065;
        public static final int abc_search_hint=0x7f080066;
        public static final int abc_searchview_description_clear=0x7f080067;
        public static final int abc_searchview_description_query=0x7f080068;
        public static final int abc_searchview_description_search=0x7f080069;
        public static final int abc_searchview_description_submit=0x7f08006a;
        public static final int abc_searchview_description_voice=0x7f08006b;
        public static final int abc_shareactionprovider_share_with=0x7f08006c;
        public static final int abc_shareactionprovider_share_with_application=0x7f08006d;
        public static final int abc_toolbar_collapse_description=0x7f08006e;
        public static final int app_name=0x7f08001a;
        public static final int appbar_scrolling_view_behavior=0x7f08001b;
        public static final int bottom_sheet_behavior=0x7f08001c;
        public static final int character_counter_content_description=0x7f08001d;
        public static final int character_counter_overflowed_content_description=0x7f08001e;
        public static final int character_counter_pattern=0x7f08001f;
        public static final int chip_text=0x7f080020;
        public static final int clear_text_end_icon_content_description=0x7f080021;
        public static final int error_icon_content_description=0x7f080022;
        public static final int exposed_dropdown_menu_content_description=0x7f080023;
        public static final int fab_transformation_scrim_behavior=0x7f080024;
        public static final int fab_transformation_sheet_behavior=0x7f080025;
        public static final int hide_bottom_view_on_scroll_behavior=0x7f080026;
        public static final int icon_content_description=0x7f080027;
        public static final int item_view_role_description=0x7f080028;
        public static final int material_slider_range_end=0x7f080029;
        public static final int material_slider_range_start=0x7f08002a;
        public static final int mtrl_badge_numberless_content_description=0x7f08002b;
        public static final int mtrl_chip_close_icon_content_description=0x7f08002c;
        public static final int mtrl_exceed_max_badge_number_content_description=0x7f08002d;
        public static final int mtrl_exceed_max_badge_number_suffix=0x7f08002e;
        public static final int mtrl_picker_a11y_next_month=0x7f08002f;
        public static final int mtrl_picker_a11y_prev_month=0x7f080030;
        public static final int mtrl_picker_announce_current_selection=0x7f080031;
        public static final int mtrl_picker_cancel=0x7f080032;
        public static final int mtrl_picker_confirm=0x7f080033;
        public static final int mtrl_picker_date_header_selected=0x7f080034;
        public static final int mtrl_picker_date_header_title=0x7f080035;
        public static final int mtrl_picker_date_header_unselected=0x7f080036;
        public static final int mtrl_picker_day_of_week_column_header=0x7f080037;
        public static final int mtrl_picker_invalid_format=0x7f080038;
        public static final int mtrl_picker_invalid_format_example=0x7f080039;
        public static final int mtrl_picker_invalid_format_use=0x7f08003a;
        public static final int mtrl_picker_invalid_range=0x7f08003b;
        public static final int mtrl_picker_navigate_to_year_description=0x7f08003c;
        public static final int mtrl_picker_out_of_range=0x7f08003d;
        public static final int mtrl_picker_range_header_only_end_selected=0x7f08003e;
        public static final int mtrl_picker_range_header_only_start_selected=0x7f08003f;
        public static final int mtrl_picker_range_header_selected=0x7f080040;
        public static final int mtrl_picker_range_header_title=0x7f080041;
        public static final int mtrl_picker_range_header_unselected=0x7f080042;
        public static final int mtrl_picker_save=0x7f080043;
        public static final int mtrl_picker_text_input_date_hint=0x7f080044;
        public static final int mtrl_picker_text_input_date_range_end_hint=0x7f080045;
        public static final int mtrl_picker_text_input_date_range_start_hint=0x7f080046;
        public static final int mtrl_picker_text_input_day_abbr=0x7f080047;
        public static final int mtrl_picker_text_input_month_abbr=0x7f080048;
        public static final int mtrl_picker_text_input_year_abbr=0x7f080049;
        public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f08004a;
        public static final int mtrl_picker_toggle_to_day_selection=0x7f08004b;
        public static final int mtrl_picker_toggle_to_text_input_mode=0x7f08004c;
        public static final int mtrl_picker_toggle_to_year_selection=0x7f08004d;
        public static final int password_toggle_content_description=0x7f08004e;
        public static final int path_password_eye=0x7f08004f;
        public static final int path_password_eye_mask_strike_through=0x7f080050;
        public static final int path_password_eye_mask_visible=0x7f080051;
        public static final int path_password_strike_through=0x7f080052;
        public static final int search_menu_title=0x7f08006f;
        public static final int srl_component_falsify=0x7f080000;
        public static final int srl_content_empty=0x7f080001;
        public static final int status_bar_notification_info_overflow=0x7f080053;
        public static final int strNetworkTipsCancelBtn=0x7f080002;
        public static final int strNetworkTipsConfirmBtn=0x7f080003;
        public static final int strNetworkTipsMessage=0x7f080004;
        public static final int strNetworkTipsTitle=0x7f080005;
        public static final int strNotificationClickToContinue=0x7f080006;
        public static final int strNotificationClickToInstall=0x7f080007;
        public static final int strNotificationClickToRetry=0x7f080008;
        public static final int strNotificationClickToView=0x7f080009;
        public static final int strNotificationDownloadError=0x7f08000a;
        public static final int strNotificationDownloadSucc=0x7f08000b;
        public static final int strNotificationDownloading=0x7f08000c;
        public static final int strNotificationHaveNewVersion=0x7f08000d;
        public static final int strToastCheckUpgradeError=0x7f08000e;
        public static final int strToastCheckingUpgrade=0x7f08000f;
        public static final int strToastYourAreTheLatestVersion=0x7f080010;
        public static final int strUpgradeDialogCancelBtn=0x7f080011;
        public static final int strUpgradeDialogContinueBtn=0x7f080012;
        public static final int strUpgradeDialogFeatureLabel=0x7f080013;
        public static final int strUpgradeDialogFileSizeLabel=0x7f080014;
        public static final int strUpgradeDialogInstallBtn=0x7f080015;
        public static final int strUpgradeDialogRetryBtn=0x7f080016;
        public static final int strUpgradeDialogUpdateTimeLabel=0x7f080017;
        public static final int strUpgradeDialogUpgradeBtn=0x7f080018;
        public static final int strUpgradeDialogVersionLabel=0x7f080019;
    }
    public static final class style {
        public static final int AlertDialog_AppCompat=0x7f0a01eb;
        public static final int AlertDialog_AppCompat_Light=0x7f0a01ec;
        public static final int AndroidThemeColorAccentYellow=0x7f0a003f;
        public static final int Animation_AppCompat_Dialog=0x7f0a01ed;
        public static final int Animation_AppCompat_DropDownUp=0x7f0a01ee;
        public static final int Animation_AppCompat_Tooltip=0x7f0a01ef;
        public static final int Animation_Design_BottomSheetDialog=0x7f0a0040;
        public static final int Animation_MaterialComponents_BottomSheetDialog=0x7f0a0041;
        public static final int AppBaseTheme=0x7f0a0001;
        public static final int AppTheme=0x7f0a0002;
        public static final int Base_AlertDialog_AppCompat=0x7f0a01f0;
        public static final int Base_AlertDialog_AppCompat_Light=0x7f0a01f1;
        public static final int Base_Animation_AppCompat_Dialog=0x7f0a01f2;
        public static final int Base_Animation_AppCompat_DropDownUp=0x7f0a01f3;
        public static final int Base_Animation_AppCompat_Tooltip=0x7f0a01f4;
        public static final int Base_CardView=0x7f0a015d;
        public static final int Base_DialogWindowTitle_AppCompat=0x7f0a01f5;
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x7f0a01f6;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x7f0a0042;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x7f0a0043;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x7f0a0044;
        public static final int Base_TextAppearance_AppCompat=0x7f0a017e;
        public static final int Base_TextAppearance_AppCompat_Body1=0x7f0a017f;
        public static final int Base_TextAppearance_AppCompat_Body2=0x7f0a0180;
        public static final int Base_TextAppearance_AppCompat_Button=0x7f0a0181;
        public static final int Base_TextAppearance_AppCompat_Caption=0x7f0a0182;
        public static final int Base_TextAppearance_AppCompat_Display1=0x7f0a0183;
        public static final int Base_TextAppearance_AppCompat_Display2=0x7f0a0184;
        public static final int Base_TextAppearance_AppCompat_Display3=0x7f0a0185;
        public static final int Base_TextAppearance_AppCompat_Display4=0x7f0a0186;
        public static final int Base_TextAppearance_AppCompat_Headline=0x7f0a0187;
        public static final int Base_TextAppearance_AppCompat_Inverse=0x7f0a0188;
        public static final int Base_TextAppearance_AppCompat_Large=0x7f0a0189;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x7f0a018a;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f0a018b;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f0a018c;
        public static final int Base_TextAppearance_AppCompat_Medium=0x7f0a018d;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x7f0a018e;
        public static final int Base_TextAppearance_AppCompat_Menu=0x7f0a018f;
        public static final int Base_TextAppearance_AppCompat_SearchResult=0x7f0a01f7;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x7f0a0190;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x7f0a0191;
        public static final int Base_TextAppearance_AppCompat_Small=0x7f0a0192;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x7f0a0193;
        public static final int Base_TextAppearance_AppCompat_Subhead=0x7f0a0194;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x7f0a01f8;
        public static final int Base_TextAppearance_AppCompat_Title=0x7f0a0195;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x7f0a01f9;
        public static final int Base_TextAppearance_AppCompat_Tooltip=0x7f0a01fa;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0a01da;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0a0196;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0a0197;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0a0198;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0a0199;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0a019a;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0a019b;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=0x7f0a019c;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f0a01e1;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x7f0a01e2;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x7f0a01db;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x7f0a01fb;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f0a019d;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0a019e;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0a019f;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x7f0a01a0;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f0a01a1;
        public static final int Base_TextAppearance_MaterialComponents_Badge=0x7f0a0045;
        public static final int Base_TextAppearance_MaterialComponents_Button=0x7f0a0046;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=0x7f0a0047;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x7f0a0048;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0a01fc;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f0a01a2;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f0a01a3;
        public static final int Base_Theme_AppCompat=0x7f0a01a4;
        public static final int Base_Theme_AppCompat_CompactMenu=0x7f0a01fd;
        public static final int Base_Theme_AppCompat_Dialog=0x7f0a01a5;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x7f0a01fe;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x7f0a01ff;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x7f0a0200;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x7f0a0161;
        public static final int Base_Theme_AppCompat_Light=0x7f0a01a6;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x7f0a0201;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x7f0a01a7;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x7f0a0202;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x7f0a0203;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x7f0a0204;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x7f0a0162;
        public static final int Base_Theme_MaterialComponents=0x7f0a001f;
        public static final int Base_Theme_MaterialComponents_Bridge=0x7f0a0049;
        public static final int Base_Theme_MaterialComponents_CompactMenu=0x7f0a004a;
        public static final int Base_Theme_MaterialComponents_Dialog=0x7f0a0020;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x7f0a004b;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x7f0a004c;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x7f0a004d;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x7f0a004e;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x7f0a0006;
        public static final int Base_Theme_MaterialComponents_Light=0x7f0a0021;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=0x7f0a004f;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x7f0a0050;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f0a0051;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=0x7f0a0022;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x7f0a0052;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x7f0a0053;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f0a0054;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f0a0055;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x7f0a0007;
        public static final int Base_ThemeOverlay_AppCompat=0x7f0a0205;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x7f0a0206;
        public static final int Base_ThemeOverlay_AppCompat_Dark=0x7f0a0207;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x7f0a0208;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=0x7f0a01a8;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x7f0a0209;
        public static final int Base_ThemeOverlay_AppCompat_Light=0x7f0a020a;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x7f0a0023;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f0a0056;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x7f0a0024;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f0a0025;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f0a0057;
        public static final int Base_V14_Theme_MaterialComponents=0x7f0a0058;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=0x7f0a0059;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=0x7f0a005a;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x7f0a005b;
        public static final int Base_V14_Theme_MaterialComponents_Light=0x7f0a005c;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x7f0a005d;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f0a005e;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x7f0a005f;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x7f0a0060;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x7f0a0061;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f0a0062;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f0a0063;
        public static final int Base_V21_Theme_AppCompat=0x7f0a01a9;
        public static final int Base_V21_Theme_AppCompat_Dialog=0x7f0a01aa;
        public static final int Base_V21_Theme_AppCompat_Light=0x7f0a01ab;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x7f0a01ac;
        public static final int Base_V21_Theme_MaterialComponents=0x7f0a0026;
        public static final int Base_V21_Theme_MaterialComponents_Dialog=0x7f0a0027;
        public static final int Base_V21_Theme_MaterialComponents_Light=0x7f0a0028;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x7f0a0029;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x7f0a01ad;
        public static final int Base_V22_Theme_AppCompat=0x7f0a01d8;
        public static final int Base_V22_Theme_AppCompat_Light=0x7f0a01d9;
        public static final int Base_V23_Theme_AppCompat=0x7f0a01dc;
        public static final int Base_V23_Theme_AppCompat_Light=0x7f0a01dd;
        public static final int Base_V26_Theme_AppCompat=0x7f0a01e5;
        public static final int Base_V26_Theme_AppCompat_Light=0x7f0a01e6;
        public static final int Base_V26_Widget_AppCompat_Toolbar=0x7f0a01e7;
        public static final int Base_V28_Theme_AppCompat=0x7f0a01e9;
        public static final int Base_V28_Theme_AppCompat_Light=0x7f0a01ea;
        public static final int Base_V7_Theme_AppCompat=0x7f0a020b;
        public static final int Base_V7_Theme_AppCompat_Dialog=0x7f0a020c;
        public static final int Base_V7_Theme_AppCompat_Light=0x7f0a020d;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x7f0a020e;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x7f0a020f;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x7f0a0210;
        public static final int Base_V7_Widget_AppCompat_EditText=0x7f0a0211;
        public static final int Base_V7_Widget_AppCompat_Toolbar=0x7f0a0212;
        public static final int Base_Widget_AppCompat_ActionBar=0x7f0a0213;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=0x7f0a0214;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x7f0a0215;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=0x7f0a01ae;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=0x7f0a01af;
        public static final int Base_Widget_AppCompat_ActionButton=0x7f0a01b0;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x7f0a01b1;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x7f0a01b2;
        public static final int Base_Widget_AppCompat_ActionMode=0x7f0a0216;
        public static final int Base_Widget_AppCompat_ActivityChooserView=0x7f0a0217;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x7f0a01b3;
        public static final int Base_Widget_AppCompat_Button=0x7f0a01b4;
        public static final int Base_Widget_AppCompat_Button_Borderless=0x7f0a01b5;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x7f0a01b6;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f0a0218;
        public static final int Base_Widget_AppCompat_Button_Colored=0x7f0a01de;
        public static final int Base_Widget_AppCompat_Button_Small=0x7f0a01b7;
        public static final int Base_Widget_AppCompat_ButtonBar=0x7f0a01b8;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x7f0a0219;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x7f0a01b9;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x7f0a01ba;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x7f0a021a;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x7f0a0160;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x7f0a021b;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x7f0a01bb;
        public static final int Base_Widget_AppCompat_EditText=0x7f0a01bc;
        public static final int Base_Widget_AppCompat_ImageButton=0x7f0a01bd;
        public static final int Base_Widget_AppCompat_Light_ActionBar=0x7f0a021c;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x7f0a021d;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x7f0a021e;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x7f0a01be;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0a01bf;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x7f0a01c0;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=0x7f0a01c1;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x7f0a01c2;
        public static final int Base_Widget_AppCompat_ListMenuView=0x7f0a021f;
        public static final int Base_Widget_AppCompat_ListPopupWindow=0x7f0a01c3;
        public static final int Base_Widget_AppCompat_ListView=0x7f0a01c4;
        public static final int Base_Widget_AppCompat_ListView_DropDown=0x7f0a01c5;
        public static final int Base_Widget_AppCompat_ListView_Menu=0x7f0a01c6;
        public static final int Base_Widget_AppCompat_PopupMenu=0x7f0a01c7;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x7f0a01c8;
        public static final int Base_Widget_AppCompat_PopupWindow=0x7f0a0220;
        public static final int Base_Widget_AppCompat_ProgressBar=0x7f0a01c9;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x7f0a01ca;
        public static final int Base_Widget_AppCompat_RatingBar=0x7f0a01cb;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x7f0a01df;
        public static final int Base_Widget_AppCompat_RatingBar_Small=0x7f0a01e0;
        public static final int Base_Widget_AppCompat_SearchView=0x7f0a0221;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x7f0a0222;
        public static final int Base_Widget_AppCompat_SeekBar=0x7f0a01cc;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x7f0a0223;
        public static final int Base_Widget_AppCompat_Spinner=0x7f0a01cd;
        public static final int Base_Widget_AppCompat_Spinner_Underlined=0x7f0a0163;
        public static final int Base_Widget_AppCompat_TextView=0x7f0a01ce;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f0a01cf;
        public static final int Base_Widget_AppCompat_Toolbar=0x7f0a01e8;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f0a01d0;
        public static final int Base_Widget_Design_TabLayout=0x7f0a0064;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x7f0a0065;
        public static final int Base_Widget_MaterialComponents_CheckedTextView=0x7f0a002a;
        public static final int Base_Widget_MaterialComponents_Chip=0x7f0a0066;
        public static final int Base_Widget_MaterialComponents_PopupMenu=0x7f0a0067;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x7f0a002b;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x7f0a002c;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x7f0a0068;
        public static final int Base_Widget_MaterialComponents_Slider=0x7f0a0069;
        public static final int Base_Widget_MaterialComponents_TextInputEditText=0x7f0a006a;
        public static final int Base_Widget_MaterialComponents_TextInputLayout=0x7f0a006b;
        public static final int Base_Widget_MaterialComponents_TextView=0x7f0a006c;
        public static final int CardView=0x7f0a015c;
        public static final int CardView_Dark=0x7f0a015e;
        public static final int CardView_Light=0x7f0a015f;
        public static final int EmptyTheme=0x7f0a006d;
        public static final int MaterialAlertDialog_MaterialComponents=0x7f0a006e;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x7f0a006f;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x7f0a002d;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x7f0a002e;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x7f0a0070;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x7f0a0071;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x7f0a0072;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x7f0a0073;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x7f0a0074;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x7f0a0075;
        public static final int Platform_AppCompat=0x7f0a01d1;
        public static final int Platform_AppCompat_Light=0x7f0a01d2;
        public static final int Platform_MaterialComponents=0x7f0a0076;
        public static final int Platform_MaterialComponents_Dialog=0x7f0a0077;
        public static final int Platform_MaterialComponents_Light=0x7f0a0078;
        public static final int Platform_MaterialComponents_Light_Dialog=0x7f0a0079;
        public static final int Platform_ThemeOverlay_AppCompat=0x7f0a01d3;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x7f0a01d4;
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x7f0a01d5;
        public static final int Platform_V21_AppCompat=0x7f0a01d6;
        public static final int Platform_V21_AppCompat_Light=0x7f0a01d7;
        public static final int Platform_V25_AppCompat=0x7f0a01e3;
        public static final int Platform_V25_AppCompat_Light=0x7f0a01e4;
        public static final int Platform_Widget_AppCompat_Spinner=0x7f0a0224;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x7f0a016d;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x7f0a016e;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x7f0a016f;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x7f0a0170;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x7f0a0171;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x7f0a0172;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x7f0a0173;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x7f0a0174;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x7f0a0175;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x7f0a0176;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x7f0a0177;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x7f0a0178;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x7f0a0179;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x7f0a017a;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x7f0a017b;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x7f0a017c;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x7f0a017d;
        public static final int ShapeAppearance_MaterialComponents=0x7f0a007a;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x7f0a007b;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x7f0a007c;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x7f0a007d;
        public static final int ShapeAppearance_MaterialComponents_Test=0x7f0a007e;
        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x7f0a007f;
        public static final int ShapeAppearanceOverlay=0x7f0a0080;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x7f0a0081;
        public static final int ShapeAppearanceOverlay_BottomRightCut=0x7f0a0082;
        public static final int ShapeAppearanceOverlay_Cut=0x7f0a0083;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x7f0a0084;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x7f0a0085;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x7f0a0086;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x7f0a0087;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x7f0a0088;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x7f0a0089;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x7f0a008a;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x7f0a008b;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x7f0a008c;
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x7f0a008d;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x7f0a008e;
        public static final int SmartRefreshStyle=0x7f0a0000;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x7f0a008f;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x7f0a0090;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x7f0a0091;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x7f0a0092;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x7f0a0093;
        public static final int TestStyleWithLineHeight=0x7f0a0094;
        public static final int TestStyleWithLineHeightAppearance=0x7f0a0095;
        public static final int TestStyleWithThemeLineHeightAttribute=0x7f0a0096;
        public static final int TestStyleWithoutLineHeight=0x7f0a0097;
        public static final int TestThemeWithLineHeight=0x7f0a0098;
        public static final int TestThemeWithLineHeightDisabled=0x7f0a0099;
        public static final int TextAppearance_AppCompat=0x7f0a0225;
        public static final int TextAppearance_AppCompat_Body1=0x7f0a0226;
        public static final int TextAppearance_AppCompat_Body2=0x7f0a0227;
        public static final int TextAppearance_AppCompat_Button=0x7f0a0228;
        public static final int TextAppearance_AppCompat_Caption=0x7f0a0229;
        public static final int TextAppearance_AppCompat_Display1=0x7f0a022a;
        public static final int TextAppearance_AppCompat_Display2=0x7f0a022b;
        public static final int TextAppearance_AppCompat_Display3=0x7f0a022c;
        public static final int TextAppearance_AppCompat_Display4=0x7f0a022d;
        public static final int TextAppearance_AppCompat_Headline=0x7f0a022e;
        public static final int TextAppearance_AppCompat_Inverse=0x7f0a022f;
        public static final int TextAppearance_AppCompat_Large=0x7f0a0230;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x7f0a0231;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f0a0232;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f0a0233;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f0a0234;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f0a0235;
        public static final int TextAppearance_AppCompat_Medium=0x7f0a0236;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f0a0237;
        public static final int TextAppearance_AppCompat_Menu=0x7f0a0238;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f0a0239;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f0a023a;
        public static final int TextAppearance_AppCompat_Small=0x7f0a023b;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x7f0a023c;
        public static final int TextAppearance_AppCompat_Subhead=0x7f0a023d;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f0a023e;
        public static final int TextAppearance_AppCompat_Title=0x7f0a023f;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x7f0a0240;
        public static final int TextAppearance_AppCompat_Tooltip=0x7f0a016c;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0a0241;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0a0242;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0a0243;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0a0244;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0a0245;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0a0246;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f0a0247;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0a0248;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f0a0249;
        public static final int TextAppearance_AppCompat_Widget_Button=0x7f0a024a;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f0a024b;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x7f0a024c;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x7f0a024d;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f0a024e;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f0a024f;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0a0250;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0a0251;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x7f0a0252;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f0a0253;
        public static final int TextAppearance_Compat_Notification=0x7f0a0154;
        public static final int TextAppearance_Compat_Notification_Info=0x7f0a0155;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f0a015a;
        public static final int TextAppearance_Compat_Notification_Time=0x7f0a0156;
        public static final int TextAppearance_Compat_Notification_Title=0x7f0a0157;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x7f0a009a;
        public static final int TextAppearance_Design_Counter=0x7f0a009b;
        public static final int TextAppearance_Design_Counter_Overflow=0x7f0a009c;
        public static final int TextAppearance_Design_Error=0x7f0a009d;
        public static final int TextAppearance_Design_HelperText=0x7f0a009e;
        public static final int TextAppearance_Design_Hint=0x7f0a009f;
        public static final int TextAppearance_Design_Placeholder=0x7f0a00a0;
        public static final int TextAppearance_Design_Prefix=0x7f0a00a1;
        public static final int TextAppearance_Design_Snackbar_Message=0x7f0a00a2;
        public static final int TextAppearance_Design_Suffix=0x7f0a00a3;
        public static final int TextAppearance_Design_Tab=0x7f0a00a4;
        public static final int TextAppearance_MaterialComponents_Badge=0x7f0a002f;
        public static final int TextAppearance_MaterialComponents_Body1=0x7f0a00a5;
        public static final int TextAppearance_MaterialComponents_Body2=0x7f0a00a6;
        public static final int TextAppearance_MaterialComponents_Button=0x7f0a0030;
        public static final int TextAppearance_MaterialComponents_Caption=0x7f0a00a7;
        public static final int TextAppearance_MaterialComponents_Chip=0x7f0a00a8;
        public static final int TextAppearance_MaterialComponents_Headline1=0x7f0a00a9;
        public static final int TextAppearance_MaterialComponents_Headline2=0x7f0a00aa;
        public static final int TextAppearance_MaterialComponents_Headline3=0x7f0a00ab;
        public static final int TextAppearance_MaterialComponents_Headline4=0x7f0a00ac;
        public static final int TextAppearance_MaterialComponents_Headline5=0x7f0a00ad;
        public static final int TextAppearance_MaterialComponents_Headline6=0x7f0a0031;
        public static final int TextAppearance_MaterialComponents_Overline=0x7f0a00ae;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x7f0a00af;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x7f0a0032;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x7f0a00b0;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0a0254;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f0a0255;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f0a0256;
        public static final int Theme_AppCompat=0x7f0a0257;
        public static final int Theme_AppCompat_CompactMenu=0x7f0a0258;
        public static final int Theme_AppCompat_DayNight=0x7f0a0164;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x7f0a0165;
        public static final int Theme_AppCompat_DayNight_Dialog=0x7f0a0166;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x7f0a0167;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f0a0168;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f0a0169;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x7f0a016a;
        public static final int Theme_AppCompat_Dialog=0x7f0a0259;
        public static final int Theme_AppCompat_Dialog_Alert=0x7f0a025a;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x7f0a025b;
        public static final int Theme_AppCompat_DialogWhenLarge=0x7f0a025c;
        public static final int Theme_AppCompat_Empty=0x7f0a025d;
        public static final int Theme_AppCompat_Light=0x7f0a025e;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x7f0a025f;
        public static final int Theme_AppCompat_Light_Dialog=0x7f0a0260;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f0a0261;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f0a0262;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f0a0263;
        public static final int Theme_AppCompat_Light_NoActionBar=0x7f0a0264;
        public static final int Theme_AppCompat_NoActionBar=0x7f0a0265;
        public static final int Theme_Design=0x7f0a00b1;
        public static final int Theme_Design_BottomSheetDialog=0x7f0a00b2;
        public static final int Theme_Design_Light=0x7f0a00b3;
        public static final int Theme_Design_Light_BottomSheetDialog=0x7f0a00b4;
        public static final int Theme_Design_Light_NoActionBar=0x7f0a00b5;
        public static final int Theme_Design_NoActionBar=0x7f0a00b6;
        public static final int Theme_MaterialComponents=0x7f0a00b7;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x7f0a00b8;
        public static final int Theme_MaterialComponents_Bridge=0x7f0a00b9;
        public static final int Theme_MaterialComponents_CompactMenu=0x7f0a00ba;
        public static final int Theme_MaterialComponents_DayNight=0x7f0a0008;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x7f0a0009;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x7f0a000a;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x7f0a000b;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x7f0a000c;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x7f0a000d;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x7f0a000e;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x7f0a000f;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x7f0a0010;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x7f0a0011;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x7f0a0012;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x7f0a0013;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x7f0a0014;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x7f0a0015;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x7f0a0016;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x7f0a0017;
        public static final int Theme_MaterialComponents_Dialog=0x7f0a00bb;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x7f0a00bc;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x7f0a00bd;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x7f0a00be;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x7f0a00bf;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x7f0a00c0;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x7f0a00c1;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x7f0a00c2;
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x7f0a00c3;
        public static final int Theme_MaterialComponents_Light=0x7f0a00c4;
        public static final int Theme_MaterialComponents_Light_BarSize=0x7f0a00c5;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x7f0a00c6;
        public static final int Theme_MaterialComponents_Light_Bridge=0x7f0a00c7;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x7f0a00c8;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f0a00c9;
        public static final int Theme_MaterialComponents_Light_Dialog=0x7f0a00ca;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x7f0a00cb;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x7f0a00cc;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x7f0a00cd;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f0a00ce;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x7f0a00cf;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f0a00d0;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x7f0a00d1;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x7f0a00d2;
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x7f0a00d3;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x7f0a00d4;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x7f0a00d5;
        public static final int Theme_MaterialComponents_NoActionBar=0x7f0a00d6;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x7f0a00d7;
        public static final int ThemeOverlay_AppCompat=0x7f0a0266;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x7f0a0267;
        public static final int ThemeOverlay_AppCompat_Dark=0x7f0a0268;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f0a0269;
        public static final int ThemeOverlay_AppCompat_DayNight=0x7f0a016b;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x7f0a026a;
        public static final int ThemeOverlay_AppCompat_Dialog=0x7f0a026b;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x7f0a026c;
        public static final int ThemeOverlay_AppCompat_Light=0x7f0a026d;
        public static final int ThemeOverlay_Design_TextInputEditText=0x7f0a00d8;
        public static final int ThemeOverlay_MaterialComponents=0x7f0a00d9;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x7f0a00da;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x7f0a00db;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x7f0a00dc;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x7f0a00dd;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x7f0a00de;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x7f0a00df;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x7f0a00e0;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x7f0a00e1;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x7f0a00e2;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x7f0a00e3;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x7f0a00e4;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x7f0a00e5;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x7f0a00e6;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x7f0a0018;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x7f0a00e7;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f0a00e8;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x7f0a0033;
        public static final int ThemeOverlay_MaterialComponents_Light=0x7f0a00e9;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x7f0a00ea;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f0a0034;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f0a00eb;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x7f0a00ec;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x7f0a0035;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x7f0a0036;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x7f0a0037;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x7f0a0038;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x7f0a0039;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x7f0a00ed;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x7f0a00ee;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x7f0a00ef;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x7f0a00f0;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f0a00f1;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x7f0a00f2;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f0a00f3;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x7f0a00f4;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x7f0a00f5;
        public static final int ThemeOverlayColorAccentRed=0x7f0a00f6;
        public static final int Widget_AppCompat_ActionBar=0x7f0a026e;
        public static final int Widget_AppCompat_ActionBar_Solid=0x7f0a026f;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x7f0a0270;
        public static final int Widget_AppCompat_ActionBar_TabText=0x7f0a0271;
        public static final int Widget_AppCompat_ActionBar_TabView=0x7f0a0272;
        public static final int Widget_AppCompat_ActionButton=0x7f0a0273;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f0a0274;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x7f0a0275;
        public static final int Widget_AppCompat_ActionMode=0x7f0a0276;
        public static final int Widget_AppCompat_ActivityChooserView=0x7f0a0277;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x7f0a0278;
        public static final int Widget_AppCompat_Button=0x7f0a0279;
        public static final int Widget_AppCompat_Button_Borderless=0x7f0a027a;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f0a027b;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f0a027c;
        public static final int Widget_AppCompat_Button_Colored=0x7f0a027d;
        public static final int Widget_AppCompat_Button_Small=0x7f0a027e;
        public static final int Widget_AppCompat_ButtonBar=0x7f0a027f;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f0a0280;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f0a0281;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f0a0282;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x7f0a0283;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x7f0a0284;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f0a0285;
        public static final int Widget_AppCompat_EditText=0x7f0a0286;
        public static final int Widget_AppCompat_ImageButton=0x7f0a0287;
        public static final int Widget_AppCompat_Light_ActionBar=0x7f0a0288;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f0a0289;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f0a028a;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f0a028b;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f0a028c;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f0a028d;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0a028e;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f0a028f;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f0a0290;
        public static final int Widget_AppCompat_Light_ActionButton=0x7f0a0291;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f0a0292;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f0a0293;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f0a0294;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f0a0295;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f0a0296;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f0a0297;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f0a0298;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f0a0299;
        public static final int Widget_AppCompat_Light_PopupMenu=0x7f0a029a;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f0a029b;
        public static final int Widget_AppCompat_Light_SearchView=0x7f0a029c;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f0a029d;
        public static final int Widget_AppCompat_ListMenuView=0x7f0a029e;
        public static final int Widget_AppCompat_ListPopupWindow=0x7f0a029f;
        public static final int Widget_AppCompat_ListView=0x7f0a02a0;
        public static final int Widget_AppCompat_ListView_DropDown=0x7f0a02a1;
        public static final int Widget_AppCompat_ListView_Menu=0x7f0a02a2;
        public static final int Widget_AppCompat_PopupMenu=0x7f0a02a3;
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f0a02a4;
        public static final int Widget_AppCompat_PopupWindow=0x7f0a02a5;
        public static final int Widget_AppCompat_ProgressBar=0x7f0a02a6;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f0a02a7;
        public static final int Widget_AppCompat_RatingBar=0x7f0a02a8;
        public static final int Widget_AppCompat_RatingBar_Indicator=0x7f0a02a9;
        public static final int Widget_AppCompat_RatingBar_Small=0x7f0a02aa;
        public static final int Widget_AppCompat_SearchView=0x7f0a02ab;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x7f0a02ac;
        public static final int Widget_AppCompat_SeekBar=0x7f0a02ad;
        public static final int Widget_AppCompat_SeekBar_Discrete=0x7f0a02ae;
        public static final int Widget_AppCompat_Spinner=0x7f0a02af;
        public static final int Widget_AppCompat_Spinner_DropDown=0x7f0a02b0;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f0a02b1;
        public static final int Widget_AppCompat_Spinner_Underlined=0x7f0a02b2;
        public static final int Widget_AppCompat_TextView=0x7f0a02b3;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f0a02b4;
        public static final int Widget_AppCompat_Toolbar=0x7f0a02b5;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f0a02b6;
        public static final int Widget_Compat_NotificationActionContainer=0x7f0a0158;
        public static final int Widget_Compat_NotificationActionText=0x7f0a0159;
        public static final int Widget_Design_AppBarLayout=0x7f0a00f7;
        public static final int Widget_Design_BottomNavigationView=0x7f0a00f8;
        public static final int Widget_Design_BottomSheet_Modal=0x7f0a00f9;
        public static final int Widget_Design_CollapsingToolbar=0x7f0a00fa;
        public static final int Widget_Design_FloatingActionButton=0x7f0a00fb;
        public static final int Widget_Design_NavigationView=0x7f0a00fc;
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x7f0a00fd;
        public static final int Widget_Design_Snackbar=0x7f0a00fe;
        public static final int Widget_Design_TabLayout=0x7f0a0003;
        public static final int Widget_Design_TextInputEditText=0x7f0a00ff;
        public static final int Widget_Design_TextInputLayout=0x7f0a0100;
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x7f0a0101;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x7f0a0019;
        public static final int Widget_MaterialComponents_ActionBar_Solid=0x7f0a0102;
        public static final int Widget_MaterialComponents_ActionBar_Surface=0x7f0a0103;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x7f0a0104;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x7f0a001a;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x7f0a0105;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x7f0a0106;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x7f0a0107;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x7f0a0108;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x7f0a0109;
        public static final int Widget_MaterialComponents_Badge=0x7f0a010a;
        public static final int Widget_MaterialComponents_BottomAppBar=0x7f0a010b;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x7f0a010c;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x7f0a001b;
        public static final int Widget_MaterialComponents_BottomNavigationView=0x7f0a010d;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x7f0a010e;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x7f0a001c;
        public static final int Widget_MaterialComponents_BottomSheet=0x7f0a010f;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x7f0a0110;
        public static final int Widget_MaterialComponents_Button=0x7f0a0111;
        public static final int Widget_MaterialComponents_Button_Icon=0x7f0a0112;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x7f0a0113;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x7f0a0114;
        public static final int Widget_MaterialComponents_Button_TextButton=0x7f0a0115;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x7f0a0116;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x7f0a0117;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x7f0a0118;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x7f0a0119;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x7f0a011a;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x7f0a011b;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x7f0a011c;
        public static final int Widget_MaterialComponents_CardView=0x7f0a011d;
        public static final int Widget_MaterialComponents_CheckedTextView=0x7f0a011e;
        public static final int Widget_MaterialComponents_Chip_Action=0x7f0a011f;
        public static final int Widget_MaterialComponents_Chip_Choice=0x7f0a0120;
        public static final int Widget_MaterialComponents_Chip_Entry=0x7f0a0121;
        public static final int Widget_MaterialComponents_Chip_Filter=0x7f0a0122;
        public static final int Widget_MaterialComponents_ChipGroup=0x7f0a0123;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x7f0a0124;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x7f0a0125;
        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x7f0a0126;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x7f0a0127;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x7f0a0128;
        public static final int Widget_MaterialComponents_FloatingActionButton=0x7f0a0129;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x7f0a012a;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x7f0a012b;
        public static final int Widget_MaterialComponents_MaterialCalendar=0x7f0a012c;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x7f0a012d;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x7f0a012e;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x7f0a012f;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x7f0a0130;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x7f0a0131;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x7f0a0132;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x7f0a0133;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x7f0a0134;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x7f0a0135;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x7f0a0004;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x7f0a0005;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x7f0a0136;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x7f0a0137;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x7f0a0138;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x7f0a0139;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x7f0a013a;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x7f0a013b;
        public static final int Widget_MaterialComponents_NavigationView=0x7f0a013c;
        public static final int Widget_MaterialComponents_PopupMenu=0x7f0a003a;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x7f0a003d;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x7f0a003e;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x7f0a003b;
        public static final int Widget_MaterialComponents_ShapeableImageView=0x7f0a013d;
        public static final int Widget_MaterialComponents_Slider=0x7f0a003c;
        public static final int Widget_MaterialComponents_Snackbar=0x7f0a013e;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x7f0a013f;
        public static final int Widget_MaterialComponents_Snackbar_TextView=0x7f0a0140;
        public static final int Widget_MaterialComponents_TabLayout=0x7f0a0141;
        public static final int Widget_MaterialComponents_TabLayout_Colored=0x7f0a0142;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x7f0a001d;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x7f0a0143;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f0a0144;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x7f0a0145;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f0a0146;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x7f0a0147;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x7f0a0148;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x7f0a0149;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x7f0a014a;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x7f0a014b;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x7f0a014c;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x7f0a014d;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x7f0a014e;
        public static final int Widget_MaterialComponents_TextView=0x7f0a014f;
        public static final int Widget_MaterialComponents_Toolbar=0x7f0a0150;
        public static final int Widget_MaterialComponents_Toolbar_Primary=0x7f0a0151;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x7f0a001e;
        public static final int Widget_MaterialComponents_Toolbar_Surface=0x7f0a0152;
        public static final int Widget_MaterialComponents_Tooltip=0x7f0a0153;
        public static final int Widget_Support_CoordinatorLayout=0x7f0a015b;
    }
    public static final class xml {
        public static final int provider_paths=0x7f070000;
        public static final int standalone_badge=0x7f070001;
        public static final int standalone_badge_gravity_bottom_end=0x7f070002;
        public static final int standalone_badge_gravity_bottom_start=0x7f070003;
        public static final int standalone_badge_gravity_top_start=0x7f070004;
        public static final int standalone_badge_offset=0x7f070005;
    }
    public static final class styleable {
        public static final int[] ActionBar = {
            0x7f01010a, 0x7f01028b, 0x7f01028d, 0x7f01028e,
            0x7f01028f, 0x7f010290, 0x7f010291, 0x7f010292,
            0x7f010293, 0x7f010294, 0x7f010295, 0x7f010296,
            0x7f010297, 0x7f010298, 0x7f010299, 0x7f01029a,
            0x7f01029b, 0x7f01029c, 0x7f01029d, 0x7f01029e,
            0x7f01029f, 0x7f0102a0, 0x7f0102a1, 0x7f0102a2,
            0x7f0102a3, 0x7f0102a4, 0x7f0102a5, 0x7f0102a6,
            0x7f0102fa
        };
        public static final int ActionBar_background = 10;
        public static final int ActionBar_backgroundSplit = 12;
        public static final int ActionBar_backgroundStacked = 11;
        public static final int ActionBar_contentInsetEnd = 21;
        public static final int ActionBar_contentInsetEndWithActions = 25;
        public static final int ActionBar_contentInsetLeft = 22;
        public static final int ActionBar_contentInsetRight = 23;
        public static final int ActionBar_contentInsetStart = 20;
        public static final int ActionBar_contentInsetStartWithNavigation = 24;
        public static final int ActionBar_customNavigationLayout = 13;
        public static final int ActionBar_displayOptions = 4;
        public static final int ActionBar_divider = 9;
        public static final int ActionBar_elevation = 26;
        public static final int ActionBar_height = 1;
        public static final int ActionBar_hideOnContentScroll = 19;
        public static final int ActionBar_homeAsUpIndicator = 28;
        public static final int ActionBar_homeLayout = 14;
        public static final int ActionBar_icon = 0;
        public static final int ActionBar_indeterminateProgressStyle = 16;
        public static final int ActionBar_itemPadding = 18;
        public static final int ActionBar_logo = 8;
        public static final int ActionBar_navigationMode = 3;
        public static final int ActionBar_popupTheme = 27;
        public static final int ActionBar_progressBarPadding = 17;
        public static final int ActionBar_progressBarStyle = 15;
        public static final int ActionBar_subtitle = 5;
        public static final int ActionBar_subtitleTextStyle = 7;
        public static final int ActionBar_title = 2;
        public static final int ActionBar_titleTextStyle = 6;
        public static final int[] ActionBarLayout = {
            0x010100b3
        };
        public static final int ActionBarLayout_android_layout_gravity = 0;
        public static final int[] ActionMenuItemView = {
            0x0101013f
        };
        public static final int ActionMenuItemView_android_minWidth = 0;
        public static final int[] ActionMenuView = {
        };
        public static final int[] ActionMode = {
            0x7f01028b, 0x7f010291, 0x7f010292, 0x7f010295,
            0x7f010297, 0x7f0102a7
        };
        public static final int ActionMode_background = 3;
        public static final int ActionMode_backgroundSplit = 4;
        public static final int ActionMode_closeItemLayout = 5;
        public static final int ActionMode_height = 0;
        public static final int ActionMode_subtitleTextStyle = 2;
        public static final int ActionMode_titleTextStyle = 1;
        public static final int[] ActivityChooserView = {
            0x7f0102a8, 0x7f0102a9
        };
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;
        public static final int ActivityChooserView_initialActivityCount = 0;
        public static final int[] AlertDialog = {
            0x010100f2, 0x7f0102aa, 0x7f0102ab, 0x7f0102ac,
            0x7f0102ad, 0x7f0102ae, 0x7f0102af, 0x7f0102b0
        };
        public static final int AlertDialog_android_layout = 0;
        public static final int AlertDialog_buttonIconDimen = 7;
        public static final int AlertDialog_buttonPanelSideLayout = 1;
        public static final int AlertDialog_listItemLayout = 5;
        public static final int AlertDialog_listLayout = 2;
        public static final int AlertDialog_multiChoiceItemLayout = 3;
        public static final int AlertDialog_showTitle = 6;
        public static final int AlertDialog_singleChoiceItemLayout = 4;
        public static final int[] AnimatedStateListDrawableCompat = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
        };
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2;
        public static final int AnimatedStateListDrawableCompat_android_visible = 1;
        public static final int[] AnimatedStateListDrawableItem = {
            0x010100d0, 0x01010199
        };
        public static final int AnimatedStateListDrawableItem_android_drawable = 1;
        public static final int AnimatedStateListDrawableItem_android_id = 0;
        public static final int[] AnimatedStateListDrawableTransition = {
            0x01010199, 0x01010449, 0x0101044a, 0x0101044b
        };
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3;
        public static final int AnimatedStateListDrawableTransition_android_toId = 1;
        public static final int[] AppBarLayout = {
            0x010100d4, 0x0101048f, 0x01010540, 0x7f010099,
            0x7f01009a, 0x7f01009b, 0x7f01009c, 0x7f0102a5
        };
        public static final int AppBarLayout_android_background = 0;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 1;
        public static final int AppBarLayout_elevation = 7;
        public static final int AppBarLayout_expanded = 3;
        public static final int AppBarLayout_liftOnScroll = 4;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5;
        public static final int AppBarLayout_statusBarForeground = 6;
        public static final int[] AppBarLayoutStates = {
            0x7f01009d, 0x7f01009e, 0x7f01009f, 0x7f0100a0
        };
        @Deprecated
        public static final int AppBarLayoutStates_state_collapsed = 0;
        @Deprecated
        public static final int AppBarLayoutStates_state_collapsible = 1;
        public static final int AppBarLayoutStates_state_liftable = 3;
        public static final int AppBarLayoutStates_state_lifted = 2;
        public static final int[] AppBarLayout_Layout = {
            0x7f0100a1, 0x7f0100a2
        };
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 1;
        public static final int[] AppCompatImageView = {
            0x01010119, 0x7f0102b1, 0x7f0102b2, 0x7f0102b3
        };
        public static final int AppCompatImageView_android_src = 0;
        public static final int AppCompatImageView_srcCompat = 1;
        public static final int AppCompatImageView_tint = 2;
        public static final int AppCompatImageView_tintMode = 3;
        public static final int[] AppCompatSeekBar = {
            0x01010142, 0x7f0102b4, 0x7f0102b5, 0x7f0102b6
        };
        public static final int AppCompatSeekBar_android_thumb = 0;
        public static final int AppCompatSeekBar_tickMark = 1;
        public static final int AppCompatSeekBar_tickMarkTint = 2;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3;
        public static final int[] AppCompatTextHelper = {
            0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
            0x01010170, 0x01010392, 0x01010393
        };
        public static final int AppCompatTextHelper_android_drawableBottom = 2;
        public static final int AppCompatTextHelper_android_drawableEnd = 6;
        public static final int AppCompatTextHelper_android_drawableLeft = 3;
        public static final int AppCompatTextHelper_android_drawableRight = 4;
        public static final int AppCompatTextHelper_android_drawableStart = 5;
        public static final int AppCompatTextHelper_android_drawableTop = 1;
        public static final int AppCompatTextHelper_android_textAppearance = 0;
        public static final int[] AppCompatTextView = {
            0x01010034, 0x7f0101b9, 0x7f0102b7, 0x7f0102b8,
            0x7f0102b9, 0x7f0102ba, 0x7f0102bb, 0x7f0102bc,
            0x7f0102bd, 0x7f0102be, 0x7f0102bf, 0x7f0102c0,
            0x7f0102c1, 0x7f0102c2, 0x7f0102c3, 0x7f0102c4,
            0x7f0102c5, 0x7f0102c6, 0x7f0102c7, 0x7f0102c8,
            0x7f0102c9
        };
        public static final int AppCompatTextView_android_textAppearance = 0;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 8;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7;
        public static final int AppCompatTextView_autoSizePresetSizes = 6;
        public static final int AppCompatTextView_autoSizeStepGranularity = 5;
        public static final int AppCompatTextView_autoSizeTextType = 4;
        public static final int AppCompatTextView_drawableBottomCompat = 16;
        public static final int AppCompatTextView_drawableEndCompat = 18;
        public static final int AppCompatTextView_drawableLeftCompat = 13;
        public static final int AppCompatTextView_drawableRightCompat = 15;
        public static final int AppCompatTextView_drawableStartCompat = 17;
        public static final int AppCompatTextView_drawableTint = 19;
        public static final int AppCompatTextView_drawableTintMode = 20;
        public static final int AppCompatTextView_drawableTopCompat = 14;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 11;
        public static final int AppCompatTextView_fontFamily = 9;
        public static final int AppCompatTextView_fontVariationSettings = 1;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 12;
        public static final int AppCompatTextView_lineHeight = 10;
        public static final int AppCompatTextView_textAllCaps = 2;
        public static final int AppCompatTextView_textLocale = 3;
        public static final int[] AppCompatTheme = {
            0x01010057, 0x010100ae, 0x7f0102ca, 0x7f0102cb,
            0x7f0102cc, 0x7f0102cd, 0x7f0102ce, 0x7f0102cf,
            0x7f0102d0, 0x7f0102d1, 0x7f0102d2, 0x7f0102d3,
            0x7f0102d4, 0x7f0102d5, 0x7f0102d6, 0x7f0102d7,
            0x7f0102d8, 0x7f0102d9, 0x7f0102da, 0x7f0102db,
            0x7f0102dc, 0x7f0102dd, 0x7f0102de, 0x7f0102df,
            0x7f0102e0, 0x7f0102e1, 0x7f0102e2, 0x7f0102e3,
            0x7f0102e4, 0x7f0102e5, 0x7f0102e6, 0x7f0102e7,
            0x7f0102e8, 0x7f0102e9, 0x7f0102ea, 0x7f0102eb,
            0x7f0102ec, 0x7f0102ed, 0x7f0102ee, 0x7f0102ef,
            0x7f0102f0, 0x7f0102f1, 0x7f0102f2, 0x7f0102f3,
            0x7f0102f4, 0x7f0102f5, 0x7f0102f6, 0x7f0102f7,
            0x7f0102f8, 0x7f0102f9, 0x7f0102fa, 0x7f0102fb,
            0x7f0102fc, 0x7f0102fd, 0x7f0102fe, 0x7f0102ff,
            0x7f010300, 0x7f010301, 0x7f010302, 0x7f010303,
            0x7f010304, 0x7f010305, 0x7f010306, 0x7f010307,
            0x7f010308, 0x7f010309, 0x7f01030a, 0x7f01030b,
            0x7f01030c, 0x7f01030d, 0x7f01030e, 0x7f01030f,
            0x7f010310, 0x7f010311, 0x7f010312, 0x7f010313,
            0x7f010314, 0x7f010315, 0x7f010316, 0x7f010317,
            0x7f010318, 0x7f010319, 0x7f01031a, 0x7f01031b,
            0x7f01031c, 0x7f01031d, 0x7f01031e, 0x7f01031f,
            0x7f010320, 0x7f010321, 0x7f010322, 0x7f010323,
            0x7f010324, 0x7f010325, 0x7f010326, 0x7f010327,
            0x7f010328, 0x7f010329, 0x7f01032a, 0x7f01032b,
            0x7f01032c, 0x7f01032d, 0x7f01032e, 0x7f01032f,
            0x7f010330, 0x7f010331, 0x7f010332, 0x7f010333,
            0x7f010334, 0x7f010335, 0x7f010336, 0x7f010337,
            0x7f010338, 0x7f010339, 0x7f01033a, 0x7f01033b,
            0x7f01033c, 0x7f01033d, 0x7f01033e, 0x7f01033f,
            0x7f010340, 0x7f010341, 0x7f010342, 0x7f010343,
            0x7f010344
        };
        public static final int AppCompatTheme_actionBarDivider = 23;
        public static final int AppCompatTheme_actionBarItemBackground = 24;
        public static final int AppCompatTheme_actionBarPopupTheme = 17;
        public static final int AppCompatTheme_actionBarSize = 22;
        public static final int AppCompatTheme_actionBarSplitStyle = 19;
        public static final int AppCompatTheme_actionBarStyle = 18;
        public static final int AppCompatTheme_actionBarTabBarStyle = 13;
        public static final int AppCompatTheme_actionBarTabStyle = 12;
        public static final int AppCompatTheme_actionBarTabTextStyle = 14;
        public static final int AppCompatTheme_actionBarTheme = 20;
        public static final int AppCompatTheme_actionBarWidgetTheme = 21;
        public static final int AppCompatTheme_actionButtonStyle = 51;
        public static final int AppCompatTheme_actionDropDownStyle = 47;
        public static final int AppCompatTheme_actionMenuTextAppearance = 25;
        public static final int AppCompatTheme_actionMenuTextColor = 26;
        public static final int AppCompatTheme_actionModeBackground = 29;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 28;
        public static final int AppCompatTheme_actionModeCloseDrawable = 31;
        public static final int AppCompatTheme_actionModeCopyDrawable = 33;
        public static final int AppCompatTheme_actionModeCutDrawable = 32;
        public static final int AppCompatTheme_actionModeFindDrawable = 37;
        public static final int AppCompatTheme_actionModePasteDrawable = 34;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 39;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 35;
        public static final int AppCompatTheme_actionModeShareDrawable = 36;
        public static final int AppCompatTheme_actionModeSplitBackground = 30;
        public static final int AppCompatTheme_actionModeStyle = 27;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 38;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 15;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 16;
        public static final int AppCompatTheme_activityChooserViewStyle = 59;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 98;
        public static final int AppCompatTheme_alertDialogCenterButtons = 99;
        public static final int AppCompatTheme_alertDialogStyle = 97;
        public static final int AppCompatTheme_alertDialogTheme = 100;
        public static final int AppCompatTheme_android_windowAnimationStyle = 1;
        public static final int AppCompatTheme_android_windowIsFloating = 0;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 105;
        public static final int AppCompatTheme_borderlessButtonStyle = 56;
        public static final int AppCompatTheme_buttonBarButtonStyle = 53;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 103;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 104;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 102;
        public static final int AppCompatTheme_buttonBarStyle = 52;
        public static final int AppCompatTheme_buttonStyle = 106;
        public static final int AppCompatTheme_buttonStyleSmall = 107;
        public static final int AppCompatTheme_checkboxStyle = 108;
        public static final int AppCompatTheme_checkedTextViewStyle = 109;
        public static final int AppCompatTheme_colorAccent = 89;
        public static final int AppCompatTheme_colorBackgroundFloating = 96;
        public static final int AppCompatTheme_colorButtonNormal = 93;
        public static final int AppCompatTheme_colorControlActivated = 91;
        public static final int AppCompatTheme_colorControlHighlight = 92;
        public static final int AppCompatTheme_colorControlNormal = 90;
        public static final int AppCompatTheme_colorError = 121;
        public static final int AppCompatTheme_colorPrimary = 87;
        public static final int AppCompatTheme_colorPrimaryDark = 88;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 94;
        public static final int AppCompatTheme_controlBackground = 95;
        public static final int AppCompatTheme_dialogCornerRadius = 46;
        public static final int AppCompatTheme_dialogPreferredPadding = 44;
        public static final int AppCompatTheme_dialogTheme = 43;
        public static final int AppCompatTheme_dividerHorizontal = 58;
        public static final int AppCompatTheme_dividerVertical = 57;
        public static final int AppCompatTheme_dropDownListViewStyle = 78;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 48;
        public static final int AppCompatTheme_editTextBackground = 65;
        public static final int AppCompatTheme_editTextColor = 64;
        public static final int AppCompatTheme_editTextStyle = 110;
        public static final int AppCompatTheme_homeAsUpIndicator = 50;
        public static final int AppCompatTheme_imageButtonStyle = 66;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 86;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 123;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 124;
        public static final int AppCompatTheme_listDividerAlertDialog = 45;
        public static final int AppCompatTheme_listMenuViewStyle = 118;
        public static final int AppCompatTheme_listPopupWindowStyle = 79;
        public static final int AppCompatTheme_listPreferredItemHeight = 71;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 73;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 72;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 77;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 74;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 75;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 76;
        public static final int AppCompatTheme_panelBackground = 83;
        public static final int AppCompatTheme_panelMenuListTheme = 85;
        public static final int AppCompatTheme_panelMenuListWidth = 84;
        public static final int AppCompatTheme_popupMenuStyle = 62;
        public static final int AppCompatTheme_popupWindowStyle = 63;
        public static final int AppCompatTheme_radioButtonStyle = 111;
        public static final int AppCompatTheme_ratingBarStyle = 112;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 113;
        public static final int AppCompatTheme_ratingBarStyleSmall = 114;
        public static final int AppCompatTheme_searchViewStyle = 70;
        public static final int AppCompatTheme_seekBarStyle = 115;
        public static final int AppCompatTheme_selectableItemBackground = 54;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 55;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 49;
        public static final int AppCompatTheme_spinnerStyle = 116;
        public static final int AppCompatTheme_switchStyle = 117;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 40;
        public static final int AppCompatTheme_textAppearanceListItem = 80;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 81;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 82;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 42;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 68;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 67;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 41;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 101;
        public static final int AppCompatTheme_textColorSearchUrl = 69;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 61;
        public static final int AppCompatTheme_toolbarStyle = 60;
        public static final int AppCompatTheme_tooltipForegroundColor = 120;
        public static final int AppCompatTheme_tooltipFrameBackground = 119;
        public static final int AppCompatTheme_viewInflaterClass = 122;
        public static final int AppCompatTheme_windowActionBar = 2;
        public static final int AppCompatTheme_windowActionBarOverlay = 4;
        public static final int AppCompatTheme_windowActionModeOverlay = 5;
        public static final int AppCompatTheme_windowFixedHeightMajor = 9;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6;
        public static final int AppCompatTheme_windowFixedWidthMinor = 8;
        public static final int AppCompatTheme_windowMinWidthMajor = 10;
        public static final int AppCompatTheme_windowMinWidthMinor = 11;
        public static final int AppCompatTheme_windowNoTitle = 3;
        public static final int[] Badge = {
            0x7f0100a3, 0x7f0100a4, 0x7f0100a5, 0x7f0100a6,
            0x7f0100a7, 0x7f0100a8, 0x7f0100a9
        };
        public static final int Badge_backgroundColor = 0;
        public static final int Badge_badgeGravity = 4;
        public static final int Badge_badgeTextColor = 1;
        public static final int Badge_horizontalOffset = 5;
        public static final int Badge_maxCharacterCount = 2;
        public static final int Badge_number = 3;
        public static final int Badge_verticalOffset = 6;
        public static final int[] BottomAppBar = {
            0x7f0100aa, 0x7f0100ab, 0x7f0100ac, 0x7f0100ad,
            0x7f0100ae, 0x7f0100af, 0x7f0100fe, 0x7f0100ff,
            0x7f010100, 0x7f0101a4, 0x7f0102a5
        };
        public static final int BottomAppBar_backgroundTint = 9;
        public static final int BottomAppBar_elevation = 10;
        public static final int BottomAppBar_fabAlignmentMode = 0;
        public static final int BottomAppBar_fabAnimationMode = 1;
        public static final int BottomAppBar_fabCradleMargin = 2;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4;
        public static final int BottomAppBar_hideOnScroll = 5;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 8;
        public static final int[] BottomNavigationView = {
            0x7f010066, 0x7f0100b0, 0x7f0100b1, 0x7f0100b2,
            0x7f0100b3, 0x7f0100b4, 0x7f010120, 0x7f010121,
            0x7f010122, 0x7f010127, 0x7f0101a4, 0x7f0102a5
        };
        public static final int BottomNavigationView_backgroundTint = 10;
        public static final int BottomNavigationView_elevation = 11;
        public static final int BottomNavigationView_itemBackground = 8;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5;
        public static final int BottomNavigationView_itemIconSize = 9;
        public static final int BottomNavigationView_itemIconTint = 7;
        public static final int BottomNavigationView_itemRippleColor = 2;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3;
        public static final int BottomNavigationView_itemTextColor = 0;
        public static final int BottomNavigationView_labelVisibilityMode = 1;
        public static final int BottomNavigationView_menu = 6;
        public static final int[] BottomSheetBehavior_Layout = {
            0x01010440, 0x7f0100b5, 0x7f0100b6, 0x7f0100b7,
            0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb,
            0x7f0100bc, 0x7f0100bd, 0x7f01011e, 0x7f01011f,
            0x7f0101a4
        };
        public static final int BottomSheetBehavior_Layout_android_elevation = 0;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 12;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 5;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 1;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 8;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 10;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 11;
        public static final int[] ButtonBarLayout = {
            0x7f010345
        };
        public static final int ButtonBarLayout_allowStacking = 0;
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f01027f, 0x7f010280,
            0x7f010281, 0x7f010282, 0x7f010283, 0x7f010284,
            0x7f010285, 0x7f010286, 0x7f010287, 0x7f010288,
            0x7f010289
        };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 7;
        public static final int CardView_cardUseCompatPadding = 6;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 12;
        public static final int CardView_contentPaddingLeft = 9;
        public static final int CardView_contentPaddingRight = 10;
        public static final int CardView_contentPaddingTop = 11;
        public static final int[] Chip = {
            0x01010034, 0x01010098, 0x010100ab, 0x0101011f,
            0x0101014f, 0x010101e5, 0x7f01004d, 0x7f01004e,
            0x7f01005f, 0x7f010062, 0x7f010079, 0x7f01007f,
            0x7f0100be, 0x7f0100bf, 0x7f0100c0, 0x7f0100c1,
            0x7f0100c2, 0x7f0100c3, 0x7f0100c4, 0x7f0100c5,
            0x7f0100c6, 0x7f0100c7, 0x7f0100c8, 0x7f0100c9,
            0x7f0100ca, 0x7f0100cb, 0x7f0100cc, 0x7f0100cd,
            0x7f0100ce, 0x7f0100cf, 0x7f0100d0, 0x7f0100d1,
            0x7f0100d2, 0x7f0100d3, 0x7f0100d4, 0x7f0100d5,
            0x7f0100d6, 0x7f0100d7, 0x7f0100d8, 0x7f01011e,
            0x7f01011f
        };
        public static final int Chip_android_checkable = 5;
        public static final int Chip_android_ellipsize = 2;
        public static final int Chip_android_maxWidth = 3;
        public static final int Chip_android_text = 4;
        public static final int Chip_android_textAppearance = 0;
        public static final int Chip_android_textColor = 1;
        public static final int Chip_checkedIcon = 6;
        public static final int Chip_checkedIconEnabled = 30;
        public static final int Chip_checkedIconTint = 7;
        public static final int Chip_checkedIconVisible = 29;
        public static final int Chip_chipBackgroundColor = 13;
        public static final int Chip_chipCornerRadius = 15;
        public static final int Chip_chipEndPadding = 38;
        public static final int Chip_chipIcon = 21;
        public static final int Chip_chipIconEnabled = 20;
        public static final int Chip_chipIconSize = 23;
        public static final int Chip_chipIconTint = 22;
        public static final int Chip_chipIconVisible = 19;
        public static final int Chip_chipMinHeight = 14;
        public static final int Chip_chipMinTouchTargetSize = 18;
        public static final int Chip_chipStartPadding = 31;
        public static final int Chip_chipStrokeColor = 16;
        public static final int Chip_chipStrokeWidth = 17;
        public static final int Chip_chipSurfaceColor = 12;
        public static final int Chip_closeIcon = 26;
        public static final int Chip_closeIconEnabled = 25;
        public static final int Chip_closeIconEndPadding = 37;
        public static final int Chip_closeIconSize = 28;
        public static final int Chip_closeIconStartPadding = 36;
        public static final int Chip_closeIconTint = 27;
        public static final int Chip_closeIconVisible = 24;
        public static final int Chip_ensureMinTouchTargetSize = 8;
        public static final int Chip_hideMotionSpec = 9;
        public static final int Chip_iconEndPadding = 33;
        public static final int Chip_iconStartPadding = 32;
        public static final int Chip_rippleColor = 10;
        public static final int Chip_shapeAppearance = 39;
        public static final int Chip_shapeAppearanceOverlay = 40;
        public static final int Chip_showMotionSpec = 11;
        public static final int Chip_textEndPadding = 35;
        public static final int Chip_textStartPadding = 34;
        public static final int[] ChipGroup = {
            0x7f01007b, 0x7f010080, 0x7f0100d9, 0x7f0100da,
            0x7f0100db, 0x7f0100dc, 0x7f0100dd
        };
        public static final int ChipGroup_checkedChip = 6;
        public static final int ChipGroup_chipSpacing = 2;
        public static final int ChipGroup_chipSpacingHorizontal = 3;
        public static final int ChipGroup_chipSpacingVertical = 4;
        public static final int ChipGroup_selectionRequired = 0;
        public static final int ChipGroup_singleLine = 5;
        public static final int ChipGroup_singleSelection = 1;
        public static final int[] CircleImageView = {
            0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046
        };
        public static final int CircleImageView_civ_border_color = 1;
        public static final int CircleImageView_civ_border_overlay = 2;
        public static final int CircleImageView_civ_border_width = 0;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int[] CollapsingToolbarLayout = {
            0x7f0100de, 0x7f0100df, 0x7f0100e0, 0x7f0100e1,
            0x7f0100e2, 0x7f0100e3, 0x7f0100e4, 0x7f0100e5,
            0x7f0100e6, 0x7f0100e7, 0x7f0100e8, 0x7f0100e9,
            0x7f0100ea, 0x7f0100eb, 0x7f0100ec, 0x7f0100ed,
            0x7f01028d
        };
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 12;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6;
        public static final int CollapsingToolbarLayout_contentScrim = 7;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 13;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 1;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5;
        public static final int CollapsingToolbarLayout_maxLines = 15;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10;
        public static final int CollapsingToolbarLayout_statusBarScrim = 8;
        public static final int CollapsingToolbarLayout_title = 16;
        public static final int CollapsingToolbarLayout_titleEnabled = 14;
        public static final int CollapsingToolbarLayout_toolbarId = 9;
        public static final int[] CollapsingToolbarLayout_Layout = {
            0x7f0100ee, 0x7f0100ef
        };
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;
        public static final int[] ColorStateListItem = {
            0x010101a5, 0x0101031f, 0x7f0101af
        };
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] CompoundButton = {
            0x01010107, 0x7f010346, 0x7f010347, 0x7f010348
        };
        public static final int CompoundButton_android_button = 0;
        public static final int CompoundButton_buttonCompat = 1;
        public static final int CompoundButton_buttonTint = 2;
        public static final int CompoundButton_buttonTintMode = 3;
        public static final int[] Constraint = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323, 0x01010324, 0x01010325,
            0x01010326, 0x01010327, 0x01010328, 0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440, 0x7f0101c4,
            0x7f0101c6, 0x7f0101c7, 0x7f0101c8, 0x7f0101c9,
            0x7f0101cc, 0x7f0101cd, 0x7f0101d4, 0x7f0101d6,
            0x7f0101d7, 0x7f0101d8, 0x7f0101d9, 0x7f0101da,
            0x7f0101db, 0x7f0101dc, 0x7f0101dd, 0x7f0101de,
            0x7f0101df, 0x7f0101e0, 0x7f0101e1, 0x7f0101e2,
            0x7f0101e4, 0x7f0101e5, 0x7f0101e6, 0x7f0101e7,
            0x7f0101e8, 0x7f0101ec, 0x7f0101ed, 0x7f0101ee,
            0x7f0101ef, 0x7f0101f0, 0x7f0101f1, 0x7f0101f2,
            0x7f0101f3, 0x7f0101f4, 0x7f0101f5, 0x7f0101f6,
            0x7f0101f7, 0x7f0101f8, 0x7f0101f9, 0x7f0101fa,
            0x7f0101fb, 0x7f0101fc, 0x7f0101fd, 0x7f0101fe,
            0x7f0101ff, 0x7f010200, 0x7f010201, 0x7f010202,
            0x7f010203, 0x7f010204, 0x7f010205, 0x7f010206,
            0x7f010207, 0x7f010208, 0x7f010209, 0x7f01020a,
            0x7f01020b, 0x7f01020c, 0x7f01020d, 0x7f01020e,
            0x7f01020f, 0x7f010210, 0x7f010211, 0x7f010212,
            0x7f010213, 0x7f010214, 0x7f010215, 0x7f010216,
            0x7f010217, 0x7f010218, 0x7f010219, 0x7f01021a,
            0x7f01021b, 0x7f01021c, 0x7f01021d, 0x7f010220,
            0x7f010221, 0x7f010223, 0x7f010226, 0x7f01022c,
            0x7f01022d, 0x7f01022e
        };
        public static final int Constraint_android_alpha = 13;
        public static final int Constraint_android_elevation = 26;
        public static final int Constraint_android_id = 1;
        public static final int Constraint_android_layout_height = 4;
        public static final int Constraint_android_layout_marginBottom = 8;
        public static final int Constraint_android_layout_marginEnd = 24;
        public static final int Constraint_android_layout_marginLeft = 5;
        public static final int Constraint_android_layout_marginRight = 7;
        public static final int Constraint_android_layout_marginStart = 23;
        public static final int Constraint_android_layout_marginTop = 6;
        public static final int Constraint_android_layout_width = 3;
        public static final int Constraint_android_maxHeight = 10;
        public static final int Constraint_android_maxWidth = 9;
        public static final int Constraint_android_minHeight = 12;
        public static final int Constraint_android_minWidth = 11;
        public static final int Constraint_android_orientation = 0;
        public static final int Constraint_android_rotation = 20;
        public static final int Constraint_android_rotationX = 21;
        public static final int Constraint_android_rotationY = 22;
        public static final int Constraint_android_scaleX = 18;
        public static final int Constraint_android_scaleY = 19;
        public static final int Constraint_android_transformPivotX = 14;
        public static final int Constraint_android_transformPivotY = 15;
        public static final int Constraint_android_translationX = 16;
        public static final int Constraint_android_translationY = 17;
        public static final int Constraint_android_translationZ = 25;
        public static final int Constraint_android_visibility = 2;
        public static final int Constraint_animate_relativeTo = 27;
        public static final int Constraint_barrierAllowsGoneWidgets = 28;
        public static final int Constraint_barrierDirection = 29;
        public static final int Constraint_barrierMargin = 30;
        public static final int Constraint_chainUseRtl = 31;
        public static final int Constraint_constraint_referenced_ids = 32;
        public static final int Constraint_constraint_referenced_tags = 33;
        public static final int Constraint_drawPath = 34;
        public static final int Constraint_flow_firstHorizontalBias = 35;
        public static final int Constraint_flow_firstHorizontalStyle = 36;
        public static final int Constraint_flow_firstVerticalBias = 37;
        public static final int Constraint_flow_firstVerticalStyle = 38;
        public static final int Constraint_flow_horizontalAlign = 39;
        public static final int Constraint_flow_horizontalBias = 40;
        public static final int Constraint_flow_horizontalGap = 41;
        public static final int Constraint_flow_horizontalStyle = 42;
        public static final int Constraint_flow_lastHorizontalBias = 43;
        public static final int Constraint_flow_lastHorizontalStyle = 44;
        public static final int Constraint_flow_lastVerticalBias = 45;
        public static final int Constraint_flow_lastVerticalStyle = 46;
        public static final int Constraint_flow_maxElementsWrap = 47;
        public static final int Constraint_flow_verticalAlign = 48;
        public static final int Constraint_flow_verticalBias = 49;
        public static final int Constraint_flow_verticalGap = 50;
        public static final int Constraint_flow_verticalStyle = 51;
        public static final int Constraint_flow_wrapMode = 52;
        public static final int Constraint_layout_constrainedHeight = 53;
        public static final int Constraint_layout_constrainedWidth = 54;
        public static final int Constraint_layout_constraintBaseline_creator = 55;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 56;
        public static final int Constraint_layout_constraintBottom_creator = 57;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 58;
        public static final int Constraint_layout_constraintBottom_toTopOf = 59;
        public static final int Constraint_layout_constraintCircle = 60;
        public static final int Constraint_layout_constraintCircleAngle = 61;
        public static final int Constraint_layout_constraintCircleRadius = 62;
        public static final int Constraint_layout_constraintDimensionRatio = 63;
        public static final int Constraint_layout_constraintEnd_toEndOf = 64;
        public static final int Constraint_layout_constraintEnd_toStartOf = 65;
        public static final int Constraint_layout_constraintGuide_begin = 66;
        public static final int Constraint_layout_constraintGuide_end = 67;
        public static final int Constraint_layout_constraintGuide_percent = 68;
        public static final int Constraint_layout_constraintHeight_default = 69;
        public static final int Constraint_layout_constraintHeight_max = 70;
        public static final int Constraint_layout_constraintHeight_min = 71;
        public static final int Constraint_layout_constraintHeight_percent = 72;
        public static final int Constraint_layout_constraintHorizontal_bias = 73;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 74;
        public static final int Constraint_layout_constraintHorizontal_weight = 75;
        public static final int Constraint_layout_constraintLeft_creator = 76;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 77;
        public static final int Constraint_layout_constraintLeft_toRightOf = 78;
        public static final int Constraint_layout_constraintRight_creator = 79;
        public static final int Constraint_layout_constraintRight_toLeftOf = 80;
        public static final int Constraint_layout_constraintRight_toRightOf = 81;
        public static final int Constraint_layout_constraintStart_toEndOf = 82;
        public static final int Constraint_layout_constraintStart_toStartOf = 83;
        public static final int Constraint_layout_constraintTag = 84;
        public static final int Constraint_layout_constraintTop_creator = 85;
        public static final int Constraint_layout_constraintTop_toBottomOf = 86;
        public static final int Constraint_layout_constraintTop_toTopOf = 87;
        public static final int Constraint_layout_constraintVertical_bias = 88;
        public static final int Constraint_layout_constraintVertical_chainStyle = 89;
        public static final int Constraint_layout_constraintVertical_weight = 90;
        public static final int Constraint_layout_constraintWidth_default = 91;
        public static final int Constraint_layout_constraintWidth_max = 92;
        public static final int Constraint_layout_constraintWidth_min = 93;
        public static final int Constraint_layout_constraintWidth_percent = 94;
        public static final int Constraint_layout_editor_absoluteX = 95;
        public static final int Constraint_layout_editor_absoluteY = 96;
        public static final int Constraint_layout_goneMarginBottom = 97;
        public static final int Constraint_layout_goneMarginEnd = 98;
        public static final int Constraint_layout_goneMarginLeft = 99;
        public static final int Constraint_layout_goneMarginRight = 100;
        public static final int Constraint_layout_goneMarginStart = 101;
        public static final int Constraint_layout_goneMarginTop = 102;
        public static final int Constraint_motionProgress = 103;
        public static final int Constraint_motionStagger = 104;
        public static final int Constraint_pathMotionArc = 105;
        public static final int Constraint_pivotAnchor = 106;
        public static final int Constraint_transitionEasing = 107;
        public static final int Constraint_transitionPathRotate = 108;
        public static final int Constraint_visibilityMode = 109;
        public static final int[] ConstraintLayout_Layout = {
            0x010100c4, 0x010100d5, 0x010100d6, 0x010100d7,
            0x010100d8, 0x010100d9, 0x010100dc, 0x0101011f,
            0x01010120, 0x0101013f, 0x01010140, 0x010103b3,
            0x010103b4, 0x01010440, 0x7f0101c6, 0x7f0101c7,
            0x7f0101c8, 0x7f0101c9, 0x7f0101cb, 0x7f0101cc,
            0x7f0101cd, 0x7f0101d6, 0x7f0101d7, 0x7f0101d8,
            0x7f0101d9, 0x7f0101da, 0x7f0101db, 0x7f0101dc,
            0x7f0101dd, 0x7f0101de, 0x7f0101df, 0x7f0101e0,
            0x7f0101e1, 0x7f0101e2, 0x7f0101e4, 0x7f0101e5,
            0x7f0101e6, 0x7f0101e7, 0x7f0101e8, 0x7f0101ea,
            0x7f0101ec, 0x7f0101ed, 0x7f0101ee, 0x7f0101ef,
            0x7f0101f0, 0x7f0101f1, 0x7f0101f2, 0x7f0101f3,
            0x7f0101f4, 0x7f0101f5, 0x7f0101f6, 0x7f0101f7,
            0x7f0101f8, 0x7f0101f9, 0x7f0101fa, 0x7f0101fb,
            0x7f0101fc, 0x7f0101fd, 0x7f0101fe, 0x7f0101ff,
            0x7f010200, 0x7f010201, 0x7f010202, 0x7f010203,
            0x7f010204, 0x7f010205, 0x7f010206, 0x7f010207,
            0x7f010208, 0x7f010209, 0x7f01020a, 0x7f01020b,
            0x7f01020c, 0x7f01020d, 0x7f01020e, 0x7f01020f,
            0x7f010210, 0x7f010211, 0x7f010212, 0x7f010213,
            0x7f010214, 0x7f010215, 0x7f010216, 0x7f010217,
            0x7f010218, 0x7f010219, 0x7f01021a, 0x7f01021b,
            0x7f01021c, 0x7f01021d, 0x7f01021e
        };
        public static final int ConstraintLayout_Layout_android_elevation = 13;
        public static final int ConstraintLayout_Layout_android_maxHeight = 8;
        public static final int ConstraintLayout_Layout_android_maxWidth = 7;
        public static final int ConstraintLayout_Layout_android_minHeight = 10;
        public static final int ConstraintLayout_Layout_android_minWidth = 9;
        public static final int ConstraintLayout_Layout_android_orientation = 0;
        public static final int ConstraintLayout_Layout_android_padding = 1;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 5;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 12;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 2;
        public static final int ConstraintLayout_Layout_android_paddingRight = 4;
        public static final int ConstraintLayout_Layout_android_paddingStart = 11;
        public static final int ConstraintLayout_Layout_android_paddingTop = 3;
        public static final int ConstraintLayout_Layout_android_visibility = 6;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 14;
        public static final int ConstraintLayout_Layout_barrierDirection = 15;
        public static final int ConstraintLayout_Layout_barrierMargin = 16;
        public static final int ConstraintLayout_Layout_chainUseRtl = 17;
        public static final int ConstraintLayout_Layout_constraintSet = 18;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 19;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 20;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 21;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 22;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 23;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 24;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 25;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 26;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 27;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 28;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 29;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 30;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 31;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 32;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 33;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 34;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 35;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 36;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 37;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 38;
        public static final int ConstraintLayout_Layout_layoutDescription = 39;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 40;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 41;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 42;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 43;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 44;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 45;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 46;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 47;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 48;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 49;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 50;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 51;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 52;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 53;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 54;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 55;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 56;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 57;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 58;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 59;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 60;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 61;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 62;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 63;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 64;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 65;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 66;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 67;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 68;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 69;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 70;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 71;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 72;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 73;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 74;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 75;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 76;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 77;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 78;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 79;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 80;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 81;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 82;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 83;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 84;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 85;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 86;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 87;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 88;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 89;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 90;
        public static final int[] ConstraintLayout_placeholder = {
            0x7f0101ce, 0x7f010227
        };
        public static final int ConstraintLayout_placeholder_content = 0;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 1;
        public static final int[] ConstraintSet = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,
            0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9,
            0x010100fa, 0x0101011f, 0x01010120, 0x0101013f,
            0x01010140, 0x010101b5, 0x010101b6, 0x0101031f,
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103b5, 0x010103b6, 0x010103fa,
            0x01010440, 0x7f0101c4, 0x7f0101c6, 0x7f0101c7,
            0x7f0101c8, 0x7f0101c9, 0x7f0101cc, 0x7f0101cd,
            0x7f0101d4, 0x7f0101d6, 0x7f0101d7, 0x7f0101d8,
            0x7f0101d9, 0x7f0101da, 0x7f0101db, 0x7f0101dc,
            0x7f0101dd, 0x7f0101de, 0x7f0101df, 0x7f0101e0,
            0x7f0101e1, 0x7f0101e2, 0x7f0101e4, 0x7f0101e5,
            0x7f0101e6, 0x7f0101e7, 0x7f0101e8, 0x7f0101ec,
            0x7f0101ed, 0x7f0101ee, 0x7f0101ef, 0x7f0101f0,
            0x7f0101f1, 0x7f0101f2, 0x7f0101f3, 0x7f0101f4,
            0x7f0101f5, 0x7f0101f6, 0x7f0101f7, 0x7f0101f8,
            0x7f0101f9, 0x7f0101fa, 0x7f0101fb, 0x7f0101fc,
            0x7f0101fd, 0x7f0101fe, 0x7f0101ff, 0x7f010200,
            0x7f010201, 0x7f010202, 0x7f010203, 0x7f010204,
            0x7f010205, 0x7f010206, 0x7f010207, 0x7f010208,
            0x7f010209, 0x7f01020a, 0x7f01020b, 0x7f01020c,
            0x7f01020d, 0x7f01020e, 0x7f01020f, 0x7f010210,
            0x7f010211, 0x7f010212, 0x7f010213, 0x7f010214,
            0x7f010215, 0x7f010216, 0x7f010217, 0x7f010218,
            0x7f010219, 0x7f01021a, 0x7f01021b, 0x7f01021c,
            0x7f01021d, 0x7f010220, 0x7f010221, 0x7f010223,
            0x7f010226, 0x7f01022c, 0x7f01022d, 0x7f010234
        };
        public static final int ConstraintSet_android_alpha = 15;
        public static final int ConstraintSet_android_elevation = 28;
        public static final int ConstraintSet_android_id = 1;
        public static final int ConstraintSet_android_layout_height = 4;
        public static final int ConstraintSet_android_layout_marginBottom = 8;
        public static final int ConstraintSet_android_layout_marginEnd = 26;
        public static final int ConstraintSet_android_layout_marginLeft = 5;
        public static final int ConstraintSet_android_layout_marginRight = 7;
        public static final int ConstraintSet_android_layout_marginStart = 25;
        public static final int ConstraintSet_android_layout_marginTop = 6;
        public static final int ConstraintSet_android_layout_width = 3;
        public static final int ConstraintSet_android_maxHeight = 10;
        public static final int ConstraintSet_android_maxWidth = 9;
        public static final int ConstraintSet_android_minHeight = 12;
        public static final int ConstraintSet_android_minWidth = 11;
        public static final int ConstraintSet_android_orientation = 0;
        public static final int ConstraintSet_android_pivotX = 13;
        public static final int ConstraintSet_android_pivotY = 14;
        public static final int ConstraintSet_android_rotation = 22;
        public static final int ConstraintSet_android_rotationX = 23;
        public static final int ConstraintSet_android_rotationY = 24;
        public static final int ConstraintSet_android_scaleX = 20;
        public static final int ConstraintSet_android_scaleY = 21;
        public static final int ConstraintSet_android_transformPivotX = 16;
        public static final int ConstraintSet_android_transformPivotY = 17;
        public static final int ConstraintSet_android_translationX = 18;
        public static final int ConstraintSet_android_translationY = 19;
        public static final int ConstraintSet_android_translationZ = 27;
        public static final int ConstraintSet_android_visibility = 2;
        public static final int ConstraintSet_animate_relativeTo = 29;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 30;
        public static final int ConstraintSet_barrierDirection = 31;
        public static final int ConstraintSet_barrierMargin = 32;
        public static final int ConstraintSet_chainUseRtl = 33;
        public static final int ConstraintSet_constraint_referenced_ids = 34;
        public static final int ConstraintSet_constraint_referenced_tags = 35;
        public static final int ConstraintSet_deriveConstraintsFrom = 111;
        public static final int ConstraintSet_drawPath = 36;
        public static final int ConstraintSet_flow_firstHorizontalBias = 37;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 38;
        public static final int ConstraintSet_flow_firstVerticalBias = 39;
        public static final int ConstraintSet_flow_firstVerticalStyle = 40;
        public static final int ConstraintSet_flow_horizontalAlign = 41;
        public static final int ConstraintSet_flow_horizontalBias = 42;
        public static final int ConstraintSet_flow_horizontalGap = 43;
        public static final int ConstraintSet_flow_horizontalStyle = 44;
        public static final int ConstraintSet_flow_lastHorizontalBias = 45;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 46;
        public static final int ConstraintSet_flow_lastVerticalBias = 47;
        public static final int ConstraintSet_flow_lastVerticalStyle = 48;
        public static final int ConstraintSet_flow_maxElementsWrap = 49;
        public static final int ConstraintSet_flow_verticalAlign = 50;
        public static final int ConstraintSet_flow_verticalBias = 51;
        public static final int ConstraintSet_flow_verticalGap = 52;
        public static final int ConstraintSet_flow_verticalStyle = 53;
        public static final int ConstraintSet_flow_wrapMode = 54;
        public static final int ConstraintSet_layout_constrainedHeight = 55;
        public static final int ConstraintSet_layout_constrainedWidth = 56;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 57;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 58;
        public static final int ConstraintSet_layout_constraintBottom_creator = 59;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 60;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 61;
        public static final int ConstraintSet_layout_constraintCircle = 62;
        public static final int ConstraintSet_layout_constraintCircleAngle = 63;
        public static final int ConstraintSet_layout_constraintCircleRadius = 64;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 65;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 66;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 67;
        public static final int ConstraintSet_layout_constraintGuide_begin = 68;
        public static final int ConstraintSet_layout_constraintGuide_end = 69;
        public static final int ConstraintSet_layout_constraintGuide_percent = 70;
        public static final int ConstraintSet_layout_constraintHeight_default = 71;
        public static final int ConstraintSet_layout_constraintHeight_max = 72;
        public static final int ConstraintSet_layout_constraintHeight_min = 73;
        public static final int ConstraintSet_layout_constraintHeight_percent = 74;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 75;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 76;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 77;
        public static final int ConstraintSet_layout_constraintLeft_creator = 78;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 79;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 80;
        public static final int ConstraintSet_layout_constraintRight_creator = 81;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 82;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 83;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 84;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 85;
        public static final int ConstraintSet_layout_constraintTag = 86;
        public static final int ConstraintSet_layout_constraintTop_creator = 87;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 88;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 89;
        public static final int ConstraintSet_layout_constraintVertical_bias = 90;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 91;
        public static final int ConstraintSet_layout_constraintVertical_weight = 92;
        public static final int ConstraintSet_layout_constraintWidth_default = 93;
        public static final int ConstraintSet_layout_constraintWidth_max = 94;
        public static final int ConstraintSet_layout_constraintWidth_min = 95;
        public static final int ConstraintSet_layout_constraintWidth_percent = 96;
        public static final int ConstraintSet_layout_editor_absoluteX = 97;
        public static final int ConstraintSet_layout_editor_absoluteY = 98;
        public static final int ConstraintSet_layout_goneMarginBottom = 99;
        public static final int ConstraintSet_layout_goneMarginEnd = 100;
        public static final int ConstraintSet_layout_goneMarginLeft = 101;
        public static final int ConstraintSet_layout_goneMarginRight = 102;
        public static final int ConstraintSet_layout_goneMarginStart = 103;
        public static final int ConstraintSet_layout_goneMarginTop = 104;
        public static final int ConstraintSet_motionProgress = 105;
        public static final int ConstraintSet_motionStagger = 106;
        public static final int ConstraintSet_pathMotionArc = 107;
        public static final int ConstraintSet_pivotAnchor = 108;
        public static final int ConstraintSet_transitionEasing = 109;
        public static final int ConstraintSet_transitionPathRotate = 110;
        public static final int[] CoordinatorLayout = {
            0x7f0101bc, 0x7f0101bd
        };
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {
            0x010100b3, 0x7f0101be, 0x7f0101bf, 0x7f0101c0,
            0x7f0101c1, 0x7f0101c2, 0x7f0101c3
        };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int[] CustomAttribute = {
            0x7f010235, 0x7f010236, 0x7f010237, 0x7f010238,
            0x7f010239, 0x7f01023a, 0x7f01023b, 0x7f01023c,
            0x7f01023d
        };
        public static final int CustomAttribute_attributeName = 0;
        public static final int CustomAttribute_customBoolean = 8;
        public static final int CustomAttribute_customColorDrawableValue = 2;
        public static final int CustomAttribute_customColorValue = 1;
        public static final int CustomAttribute_customDimension = 6;
        public static final int CustomAttribute_customFloatValue = 4;
        public static final int CustomAttribute_customIntegerValue = 3;
        public static final int CustomAttribute_customPixelDimension = 7;
        public static final int CustomAttribute_customStringValue = 5;
        public static final int[] DrawerArrowToggle = {
            0x7f010349, 0x7f01034a, 0x7f01034b, 0x7f01034c,
            0x7f01034d, 0x7f01034e, 0x7f01034f, 0x7f010350
        };
        public static final int DrawerArrowToggle_arrowHeadLength = 4;
        public static final int DrawerArrowToggle_arrowShaftLength = 5;
        public static final int DrawerArrowToggle_barLength = 6;
        public static final int DrawerArrowToggle_color = 0;
        public static final int DrawerArrowToggle_drawableSize = 2;
        public static final int DrawerArrowToggle_gapBetweenBars = 3;
        public static final int DrawerArrowToggle_spinBars = 1;
        public static final int DrawerArrowToggle_thickness = 7;
        public static final int[] ExtendedFloatingActionButton = {
            0x7f010062, 0x7f01007f, 0x7f0100f0, 0x7f0100f1,
            0x7f0102a5
        };
        public static final int ExtendedFloatingActionButton_elevation = 4;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 2;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 1;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 3;
        public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {
            0x7f0100f2, 0x7f0100fa
        };
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 1;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0;
        public static final int[] FloatingActionButton = {
            0x0101000e, 0x7f01005f, 0x7f010062, 0x7f010079,
            0x7f01007f, 0x7f0100f3, 0x7f0100f4, 0x7f0100f5,
            0x7f0100f6, 0x7f0100f7, 0x7f0100f8, 0x7f0100f9,
            0x7f01011e, 0x7f01011f, 0x7f0101a4, 0x7f0102a5,
            0x7f01038e
        };
        public static final int FloatingActionButton_android_enabled = 0;
        public static final int FloatingActionButton_backgroundTint = 14;
        public static final int FloatingActionButton_backgroundTintMode = 16;
        public static final int FloatingActionButton_borderWidth = 9;
        public static final int FloatingActionButton_elevation = 15;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 1;
        public static final int FloatingActionButton_fabCustomSize = 6;
        public static final int FloatingActionButton_fabSize = 5;
        public static final int FloatingActionButton_hideMotionSpec = 2;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7;
        public static final int FloatingActionButton_maxImageSize = 11;
        public static final int FloatingActionButton_pressedTranslationZ = 8;
        public static final int FloatingActionButton_rippleColor = 3;
        public static final int FloatingActionButton_shapeAppearance = 12;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 13;
        public static final int FloatingActionButton_showMotionSpec = 4;
        public static final int FloatingActionButton_useCompatPadding = 10;
        public static final int[] FloatingActionButton_Behavior_Layout = {
            0x7f0100fa
        };
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;
        public static final int[] FlowLayout = {
            0x7f0100fb, 0x7f0100fc
        };
        public static final int FlowLayout_itemSpacing = 0;
        public static final int FlowLayout_lineSpacing = 1;
        public static final int[] FontFamily = {
            0x7f0101b0, 0x7f0101b1, 0x7f0101b2, 0x7f0101b3,
            0x7f0101b4, 0x7f0101b5
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f0101b6, 0x7f0101b7, 0x7f0101b8,
            0x7f0101b9, 0x7f0101ba
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 6;
        public static final int FontFamilyFont_fontStyle = 5;
        public static final int FontFamilyFont_fontVariationSettings = 8;
        public static final int FontFamilyFont_fontWeight = 7;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] ForegroundLinearLayout = {
            0x01010109, 0x01010200, 0x7f0100fd
        };
        public static final int ForegroundLinearLayout_android_foreground = 0;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 1;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 2;
        public static final int[] GradientColor = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
            0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
            0x01010510, 0x01010511, 0x01010512, 0x01010513
        };
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] GradientColorItem = {
            0x010101a5, 0x01010514
        };
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] ImageFilterView = {
            0x7f01023e, 0x7f01023f, 0x7f010240, 0x7f010241,
            0x7f010242, 0x7f010243, 0x7f010244, 0x7f010245,
            0x7f010246
        };
        public static final int ImageFilterView_altSrc = 0;
        public static final int ImageFilterView_brightness = 2;
        public static final int ImageFilterView_contrast = 4;
        public static final int ImageFilterView_crossfade = 5;
        public static final int ImageFilterView_overlay = 7;
        public static final int ImageFilterView_round = 6;
        public static final int ImageFilterView_roundPercent = 8;
        public static final int ImageFilterView_saturation = 1;
        public static final int ImageFilterView_warmth = 3;
        public static final int[] Insets = {
            0x7f0100fe, 0x7f0100ff, 0x7f010100
        };
        public static final int Insets_paddingBottomSystemWindowInsets = 0;
        public static final int Insets_paddingLeftSystemWindowInsets = 1;
        public static final int Insets_paddingRightSystemWindowInsets = 2;
        public static final int[] KeyAttribute = {
            0x0101031f, 0x01010320, 0x01010321, 0x01010322,
            0x01010323, 0x01010324, 0x01010325, 0x01010326,
            0x01010327, 0x01010328, 0x010103fa, 0x01010440,
            0x7f0101cf, 0x7f0101e9, 0x7f010220, 0x7f010222,
            0x7f01022c, 0x7f01022d
        };
        public static final int KeyAttribute_android_alpha = 0;
        public static final int KeyAttribute_android_elevation = 11;
        public static final int KeyAttribute_android_rotation = 7;
        public static final int KeyAttribute_android_rotationX = 8;
        public static final int KeyAttribute_android_rotationY = 9;
        public static final int KeyAttribute_android_scaleX = 5;
        public static final int KeyAttribute_android_scaleY = 6;
        public static final int KeyAttribute_android_transformPivotX = 1;
        public static final int KeyAttribute_android_transformPivotY = 2;
        public static final int KeyAttribute_android_translationX = 3;
        public static final int KeyAttribute_android_translationY = 4;
        public static final int KeyAttribute_android_translationZ = 10;
        public static final int KeyAttribute_curveFit = 12;
        public static final int KeyAttribute_framePosition = 13;
        public static final int KeyAttribute_motionProgress = 14;
        public static final int KeyAttribute_motionTarget = 15;
        public static final int KeyAttribute_transitionEasing = 16;
        public static final int KeyAttribute_transitionPathRotate = 17;
        public static final int[] KeyCycle = {
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f0101cf, 0x7f0101e9,
            0x7f010220, 0x7f010222, 0x7f01022c, 0x7f01022d,
            0x7f010230, 0x7f010231, 0x7f010232, 0x7f010233
        };
        public static final int KeyCycle_android_alpha = 0;
        public static final int KeyCycle_android_elevation = 9;
        public static final int KeyCycle_android_rotation = 5;
        public static final int KeyCycle_android_rotationX = 6;
        public static final int KeyCycle_android_rotationY = 7;
        public static final int KeyCycle_android_scaleX = 3;
        public static final int KeyCycle_android_scaleY = 4;
        public static final int KeyCycle_android_translationX = 1;
        public static final int KeyCycle_android_translationY = 2;
        public static final int KeyCycle_android_translationZ = 8;
        public static final int KeyCycle_curveFit = 10;
        public static final int KeyCycle_framePosition = 11;
        public static final int KeyCycle_motionProgress = 12;
        public static final int KeyCycle_motionTarget = 13;
        public static final int KeyCycle_transitionEasing = 14;
        public static final int KeyCycle_transitionPathRotate = 15;
        public static final int KeyCycle_waveOffset = 16;
        public static final int KeyCycle_wavePeriod = 17;
        public static final int KeyCycle_waveShape = 18;
        public static final int KeyCycle_waveVariesBy = 19;
        public static final int[] KeyFrame = {
        };
        public static final int[] KeyFramesAcceleration = {
        };
        public static final int[] KeyFramesVelocity = {
        };
        public static final int[] KeyPosition = {
            0x7f0101cf, 0x7f0101d4, 0x7f0101e9, 0x7f010222,
            0x7f010223, 0x7f010228, 0x7f01022c, 0x7f010247,
            0x7f010248, 0x7f010249, 0x7f01024a, 0x7f01024b
        };
        public static final int KeyPosition_curveFit = 0;
        public static final int KeyPosition_drawPath = 1;
        public static final int KeyPosition_framePosition = 2;
        public static final int KeyPosition_keyPositionType = 7;
        public static final int KeyPosition_motionTarget = 3;
        public static final int KeyPosition_pathMotionArc = 4;
        public static final int KeyPosition_percentHeight = 11;
        public static final int KeyPosition_percentWidth = 10;
        public static final int KeyPosition_percentX = 8;
        public static final int KeyPosition_percentY = 9;
        public static final int KeyPosition_sizePercent = 5;
        public static final int KeyPosition_transitionEasing = 6;
        public static final int[] KeyTimeCycle = {
            0x0101031f, 0x01010322, 0x01010323, 0x01010324,
            0x01010325, 0x01010326, 0x01010327, 0x01010328,
            0x010103fa, 0x01010440, 0x7f0101cf, 0x7f0101e9,
            0x7f010220, 0x7f010222, 0x7f01022c, 0x7f01022d,
            0x7f01022f, 0x7f010230, 0x7f010231, 0x7f010232
        };
        public static final int KeyTimeCycle_android_alpha = 0;
        public static final int KeyTimeCycle_android_elevation = 9;
        public static final int KeyTimeCycle_android_rotation = 5;
        public static final int KeyTimeCycle_android_rotationX = 6;
        public static final int KeyTimeCycle_android_rotationY = 7;
        public static final int KeyTimeCycle_android_scaleX = 3;
        public static final int KeyTimeCycle_android_scaleY = 4;
        public static final int KeyTimeCycle_android_translationX = 1;
        public static final int KeyTimeCycle_android_translationY = 2;
        public static final int KeyTimeCycle_android_translationZ = 8;
        public static final int KeyTimeCycle_curveFit = 10;
        public static final int KeyTimeCycle_framePosition = 11;
        public static final int KeyTimeCycle_motionProgress = 12;
        public static final int KeyTimeCycle_motionTarget = 13;
        public static final int KeyTimeCycle_transitionEasing = 14;
        public static final int KeyTimeCycle_transitionPathRotate = 15;
        public static final int KeyTimeCycle_waveDecay = 16;
        public static final int KeyTimeCycle_waveOffset = 17;
        public static final int KeyTimeCycle_wavePeriod = 18;
        public static final int KeyTimeCycle_waveShape = 19;
        public static final int[] KeyTrigger = {
            0x7f0101e9, 0x7f010222, 0x7f01024c, 0x7f01024d,
            0x7f01024e, 0x7f01024f, 0x7f010250, 0x7f010251,
            0x7f010252, 0x7f010253
        };
        public static final int KeyTrigger_framePosition = 0;
        public static final int KeyTrigger_motionTarget = 1;
        public static final int KeyTrigger_motion_postLayoutCollision = 8;
        public static final int KeyTrigger_motion_triggerOnCollision = 9;
        public static final int KeyTrigger_onCross = 5;
        public static final int KeyTrigger_onNegativeCross = 3;
        public static final int KeyTrigger_onPositiveCross = 4;
        public static final int KeyTrigger_triggerId = 7;
        public static final int KeyTrigger_triggerReceiver = 2;
        public static final int KeyTrigger_triggerSlack = 6;
        public static final int[] Layout = {
            0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x010103b5,
            0x010103b6, 0x7f0101c6, 0x7f0101c7, 0x7f0101c8,
            0x7f0101c9, 0x7f0101cc, 0x7f0101cd, 0x7f0101ec,
            0x7f0101ed, 0x7f0101ee, 0x7f0101ef, 0x7f0101f0,
            0x7f0101f1, 0x7f0101f2, 0x7f0101f3, 0x7f0101f4,
            0x7f0101f5, 0x7f0101f6, 0x7f0101f7, 0x7f0101f8,
            0x7f0101f9, 0x7f0101fa, 0x7f0101fb, 0x7f0101fc,
            0x7f0101fd, 0x7f0101fe, 0x7f0101ff, 0x7f010200,
            0x7f010201, 0x7f010202, 0x7f010203, 0x7f010204,
            0x7f010205, 0x7f010206, 0x7f010207, 0x7f010208,
            0x7f010209, 0x7f01020a, 0x7f01020c, 0x7f01020d,
            0x7f01020e, 0x7f01020f, 0x7f010210, 0x7f010211,
            0x7f010212, 0x7f010213, 0x7f010214, 0x7f010215,
            0x7f010216, 0x7f010217, 0x7f010218, 0x7f010219,
            0x7f01021a, 0x7f01021b, 0x7f01021c, 0x7f01021d,
            0x7f010254, 0x7f010255, 0x7f010256, 0x7f010257
        };
        public static final int Layout_android_layout_height = 2;
        public static final int Layout_android_layout_marginBottom = 6;
        public static final int Layout_android_layout_marginEnd = 8;
        public static final int Layout_android_layout_marginLeft = 3;
        public static final int Layout_android_layout_marginRight = 5;
        public static final int Layout_android_layout_marginStart = 7;
        public static final int Layout_android_layout_marginTop = 4;
        public static final int Layout_android_layout_width = 1;
        public static final int Layout_android_orientation = 0;
        public static final int Layout_barrierAllowsGoneWidgets = 9;
        public static final int Layout_barrierDirection = 10;
        public static final int Layout_barrierMargin = 11;
        public static final int Layout_chainUseRtl = 12;
        public static final int Layout_constraint_referenced_ids = 13;
        public static final int Layout_constraint_referenced_tags = 14;
        public static final int Layout_layout_constrainedHeight = 15;
        public static final int Layout_layout_constrainedWidth = 16;
        public static final int Layout_layout_constraintBaseline_creator = 17;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 18;
        public static final int Layout_layout_constraintBottom_creator = 19;
        public static final int Layout_layout_constraintBottom_toBottomOf = 20;
        public static final int Layout_layout_constraintBottom_toTopOf = 21;
        public static final int Layout_layout_constraintCircle = 22;
        public static final int Layout_layout_constraintCircleAngle = 23;
        public static final int Layout_layout_constraintCircleRadius = 24;
        public static final int Layout_layout_constraintDimensionRatio = 25;
        public static final int Layout_layout_constraintEnd_toEndOf = 26;
        public static final int Layout_layout_constraintEnd_toStartOf = 27;
        public static final int Layout_layout_constraintGuide_begin = 28;
        public static final int Layout_layout_constraintGuide_end = 29;
        public static final int Layout_layout_constraintGuide_percent = 30;
        public static final int Layout_layout_constraintHeight_default = 31;
        public static final int Layout_layout_constraintHeight_max = 32;
        public static final int Layout_layout_constraintHeight_min = 33;
        public static final int Layout_layout_constraintHeight_percent = 34;
        public static final int Layout_layout_constraintHorizontal_bias = 35;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 36;
        public static final int Layout_layout_constraintHorizontal_weight = 37;
        public static final int Layout_layout_constraintLeft_creator = 38;
        public static final int Layout_layout_constraintLeft_toLeftOf = 39;
        public static final int Layout_layout_constraintLeft_toRightOf = 40;
        public static final int Layout_layout_constraintRight_creator = 41;
        public static final int Layout_layout_constraintRight_toLeftOf = 42;
        public static final int Layout_layout_constraintRight_toRightOf = 43;
        public static final int Layout_layout_constraintStart_toEndOf = 44;
        public static final int Layout_layout_constraintStart_toStartOf = 45;
        public static final int Layout_layout_constraintTop_creator = 46;
        public static final int Layout_layout_constraintTop_toBottomOf = 47;
        public static final int Layout_layout_constraintTop_toTopOf = 48;
        public static final int Layout_layout_constraintVertical_bias = 49;
        public static final int Layout_layout_constraintVertical_chainStyle = 50;
        public static final int Layout_layout_constraintVertical_weight = 51;
        public static final int Layout_layout_constraintWidth_default = 52;
        public static final int Layout_layout_constraintWidth_max = 53;
        public static final int Layout_layout_constraintWidth_min = 54;
        public static final int Layout_layout_constraintWidth_percent = 55;
        public static final int Layout_layout_editor_absoluteX = 56;
        public static final int Layout_layout_editor_absoluteY = 57;
        public static final int Layout_layout_goneMarginBottom = 58;
        public static final int Layout_layout_goneMarginEnd = 59;
        public static final int Layout_layout_goneMarginLeft = 60;
        public static final int Layout_layout_goneMarginRight = 61;
        public static final int Layout_layout_goneMarginStart = 62;
        public static final int Layout_layout_goneMarginTop = 63;
        public static final int Layout_maxHeight = 64;
        public static final int Layout_maxWidth = 65;
        public static final int Layout_minHeight = 66;
        public static final int Layout_minWidth = 67;
        public static final int[] LinearLayoutCompat = {
            0x010100af, 0x010100c4, 0x01010126, 0x01010127,
            0x01010128, 0x7f010294, 0x7f010351, 0x7f010352,
            0x7f010353
        };
        public static final int LinearLayoutCompat_android_baselineAligned = 2;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
        public static final int LinearLayoutCompat_android_gravity = 0;
        public static final int LinearLayoutCompat_android_orientation = 1;
        public static final int LinearLayoutCompat_android_weightSum = 4;
        public static final int LinearLayoutCompat_divider = 5;
        public static final int LinearLayoutCompat_dividerPadding = 8;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6;
        public static final int LinearLayoutCompat_showDividers = 7;
        public static final int[] LinearLayoutCompat_Layout = {
            0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
        };
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
        public static final int[] ListPopupWindow = {
            0x010102ac, 0x010102ad
        };
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
        public static final int[] MaterialAlertDialog = {
            0x7f010101, 0x7f010102, 0x7f010103, 0x7f010104
        };
        public static final int MaterialAlertDialog_backgroundInsetBottom = 3;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 2;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0;
        public static final int MaterialAlertDialog_backgroundInsetTop = 1;
        public static final int[] MaterialAlertDialogTheme = {
            0x7f010105, 0x7f010106, 0x7f010107, 0x7f010108,
            0x7f010109
        };
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 2;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 1;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 3;
        public static final int[] MaterialAutoCompleteTextView = {
            0x01010220
        };
        public static final int MaterialAutoCompleteTextView_android_inputType = 0;
        public static final int[] MaterialButton = {
            0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9,
            0x010101ba, 0x010101e5, 0x7f010079, 0x7f010082,
            0x7f010083, 0x7f01010a, 0x7f01010b, 0x7f01010c,
            0x7f01010d, 0x7f01010e, 0x7f01010f, 0x7f01011e,
            0x7f01011f, 0x7f0101a4, 0x7f0102a5, 0x7f01035c,
            0x7f01038e
        };
        public static final int MaterialButton_android_background = 0;
        public static final int MaterialButton_android_checkable = 5;
        public static final int MaterialButton_android_insetBottom = 4;
        public static final int MaterialButton_android_insetLeft = 1;
        public static final int MaterialButton_android_insetRight = 2;
        public static final int MaterialButton_android_insetTop = 3;
        public static final int MaterialButton_backgroundTint = 17;
        public static final int MaterialButton_backgroundTintMode = 20;
        public static final int MaterialButton_cornerRadius = 14;
        public static final int MaterialButton_elevation = 18;
        public static final int MaterialButton_icon = 9;
        public static final int MaterialButton_iconGravity = 12;
        public static final int MaterialButton_iconPadding = 11;
        public static final int MaterialButton_iconSize = 10;
        public static final int MaterialButton_iconTint = 13;
        public static final int MaterialButton_iconTintMode = 19;
        public static final int MaterialButton_rippleColor = 6;
        public static final int MaterialButton_shapeAppearance = 15;
        public static final int MaterialButton_shapeAppearanceOverlay = 16;
        public static final int MaterialButton_strokeColor = 7;
        public static final int MaterialButton_strokeWidth = 8;
        public static final int[] MaterialButtonToggleGroup = {
            0x7f01007b, 0x7f010080, 0x7f010110
        };
        public static final int MaterialButtonToggleGroup_checkedButton = 2;
        public static final int MaterialButtonToggleGroup_selectionRequired = 0;
        public static final int MaterialButtonToggleGroup_singleSelection = 1;
        public static final int[] MaterialCalendar = {
            0x0101020d, 0x7f010111, 0x7f010112, 0x7f010113,
            0x7f010114, 0x7f010115, 0x7f010116, 0x7f010117,
            0x7f010118
        };
        public static final int MaterialCalendar_android_windowFullscreen = 0;
        public static final int MaterialCalendar_dayInvalidStyle = 2;
        public static final int MaterialCalendar_daySelectedStyle = 3;
        public static final int MaterialCalendar_dayStyle = 1;
        public static final int MaterialCalendar_dayTodayStyle = 4;
        public static final int MaterialCalendar_rangeFillColor = 8;
        public static final int MaterialCalendar_yearSelectedStyle = 6;
        public static final int MaterialCalendar_yearStyle = 5;
        public static final int MaterialCalendar_yearTodayStyle = 7;
        public static final int[] MaterialCalendarItem = {
            0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba,
            0x7f010064, 0x7f010065, 0x7f010066, 0x7f010119,
            0x7f01011a, 0x7f01011b
        };
        public static final int MaterialCalendarItem_android_insetBottom = 3;
        public static final int MaterialCalendarItem_android_insetLeft = 0;
        public static final int MaterialCalendarItem_android_insetRight = 1;
        public static final int MaterialCalendarItem_android_insetTop = 2;
        public static final int MaterialCalendarItem_itemFillColor = 7;
        public static final int MaterialCalendarItem_itemShapeAppearance = 4;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5;
        public static final int MaterialCalendarItem_itemStrokeColor = 8;
        public static final int MaterialCalendarItem_itemStrokeWidth = 9;
        public static final int MaterialCalendarItem_itemTextColor = 6;
        public static final int[] MaterialCardView = {
            0x010101e5, 0x7f01004d, 0x7f01004e, 0x7f010079,
            0x7f010082, 0x7f010083, 0x7f01011c, 0x7f01011d,
            0x7f01011e, 0x7f01011f
        };
        public static final int MaterialCardView_android_checkable = 0;
        public static final int MaterialCardView_cardForegroundColor = 6;
        public static final int MaterialCardView_checkedIcon = 1;
        public static final int MaterialCardView_checkedIconTint = 2;
        public static final int MaterialCardView_rippleColor = 3;
        public static final int MaterialCardView_shapeAppearance = 8;
        public static final int MaterialCardView_shapeAppearanceOverlay = 9;
        public static final int MaterialCardView_state_dragged = 7;
        public static final int MaterialCardView_strokeColor = 4;
        public static final int MaterialCardView_strokeWidth = 5;
        public static final int[] MaterialCheckBox = {
            0x7f010098, 0x7f010347
        };
        public static final int MaterialCheckBox_buttonTint = 1;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0;
        public static final int[] MaterialHeader = {
            0x7f01000b, 0x7f01003a, 0x7f01003b, 0x7f01003c,
            0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040,
            0x7f010041, 0x7f010042
        };
        public static final int MaterialHeader_mhPrimaryColor = 1;
        public static final int MaterialHeader_mhScrollableWhenRefreshing = 5;
        public static final int MaterialHeader_mhShadowColor = 2;
        public static final int MaterialHeader_mhShadowRadius = 3;
        public static final int MaterialHeader_mhShowBezierWave = 4;
        public static final int MaterialHeader_srlPrimaryColor = 0;
        public static final int MaterialHeader_srlScrollableWhenRefreshing = 9;
        public static final int MaterialHeader_srlShadowColor = 6;
        public static final int MaterialHeader_srlShadowRadius = 7;
        public static final int MaterialHeader_srlShowBezierWave = 8;
        public static final int[] MaterialRadioButton = {
            0x7f010098, 0x7f010347
        };
        public static final int MaterialRadioButton_buttonTint = 1;
        public static final int MaterialRadioButton_useMaterialThemeColors = 0;
        public static final int[] MaterialShape = {
            0x7f01011e, 0x7f01011f
        };
        public static final int MaterialShape_shapeAppearance = 0;
        public static final int MaterialShape_shapeAppearanceOverlay = 1;
        public static final int[] MaterialTextAppearance = {
            0x0101057f, 0x7f0102bf
        };
        public static final int MaterialTextAppearance_android_lineHeight = 0;
        public static final int MaterialTextAppearance_lineHeight = 1;
        public static final int[] MaterialTextView = {
            0x01010034, 0x0101057f, 0x7f0102bf
        };
        public static final int MaterialTextView_android_lineHeight = 1;
        public static final int MaterialTextView_android_textAppearance = 0;
        public static final int MaterialTextView_lineHeight = 2;
        public static final int[] MenuGroup = {
            0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
            0x010101df, 0x010101e0
        };
        public static final int MenuGroup_android_checkableBehavior = 5;
        public static final int MenuGroup_android_enabled = 0;
        public static final int MenuGroup_android_id = 1;
        public static final int MenuGroup_android_menuCategory = 3;
        public static final int MenuGroup_android_orderInCategory = 4;
        public static final int MenuGroup_android_visible = 2;
        public static final int[] MenuItem = {
            0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
            0x01010194, 0x010101de, 0x010101df, 0x010101e1,
            0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
            0x0101026f, 0x7f01010e, 0x7f010354, 0x7f010355,
            0x7f010356, 0x7f010357, 0x7f010358, 0x7f010359,
            0x7f01035a, 0x7f01035b, 0x7f01035c
        };
        public static final int MenuItem_actionLayout = 17;
        public static final int MenuItem_actionProviderClass = 19;
        public static final int MenuItem_actionViewClass = 18;
        public static final int MenuItem_alphabeticModifiers = 14;
        public static final int MenuItem_android_alphabeticShortcut = 9;
        public static final int MenuItem_android_checkable = 11;
        public static final int MenuItem_android_checked = 3;
        public static final int MenuItem_android_enabled = 1;
        public static final int MenuItem_android_icon = 0;
        public static final int MenuItem_android_id = 2;
        public static final int MenuItem_android_menuCategory = 5;
        public static final int MenuItem_android_numericShortcut = 10;
        public static final int MenuItem_android_onClick = 12;
        public static final int MenuItem_android_orderInCategory = 6;
        public static final int MenuItem_android_title = 7;
        public static final int MenuItem_android_titleCondensed = 8;
        public static final int MenuItem_android_visible = 4;
        public static final int MenuItem_contentDescription = 20;
        public static final int MenuItem_iconTint = 13;
        public static final int MenuItem_iconTintMode = 22;
        public static final int MenuItem_numericModifiers = 15;
        public static final int MenuItem_showAsAction = 16;
        public static final int MenuItem_tooltipText = 21;
        public static final int[] MenuView = {
            0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
            0x0101012f, 0x01010130, 0x01010131, 0x7f01035d,
            0x7f01035e
        };
        public static final int MenuView_android_headerBackground = 4;
        public static final int MenuView_android_horizontalDivider = 2;
        public static final int MenuView_android_itemBackground = 5;
        public static final int MenuView_android_itemIconDisabledAlpha = 6;
        public static final int MenuView_android_itemTextAppearance = 1;
        public static final int MenuView_android_verticalDivider = 3;
        public static final int MenuView_android_windowAnimationStyle = 0;
        public static final int MenuView_preserveIconSpacing = 7;
        public static final int MenuView_subMenuArrow = 8;
        public static final int[] MockView = {
            0x7f010258, 0x7f010259, 0x7f01025a, 0x7f01025b,
            0x7f01025c, 0x7f01025d
        };
        public static final int MockView_mock_diagonalsColor = 3;
        public static final int MockView_mock_label = 0;
        public static final int MockView_mock_labelBackgroundColor = 2;
        public static final int MockView_mock_labelColor = 1;
        public static final int MockView_mock_showDiagonals = 4;
        public static final int MockView_mock_showLabel = 5;
        public static final int[] Motion = {
            0x7f0101c4, 0x7f0101d4, 0x7f01021f, 0x7f010221,
            0x7f010223, 0x7f01022c
        };
        public static final int Motion_animate_relativeTo = 0;
        public static final int Motion_drawPath = 1;
        public static final int Motion_motionPathRotate = 2;
        public static final int Motion_motionStagger = 3;
        public static final int Motion_pathMotionArc = 4;
        public static final int Motion_transitionEasing = 5;
        public static final int[] MotionHelper = {
            0x7f01025e, 0x7f01025f
        };
        public static final int MotionHelper_onHide = 1;
        public static final int MotionHelper_onShow = 0;
        public static final int[] MotionLayout = {
            0x7f0101ea, 0x7f010220, 0x7f010260, 0x7f010261,
            0x7f010262, 0x7f010263
        };
        public static final int MotionLayout_applyMotionScene = 3;
        public static final int MotionLayout_currentState = 2;
        public static final int MotionLayout_layoutDescription = 0;
        public static final int MotionLayout_motionDebug = 5;
        public static final int MotionLayout_motionProgress = 1;
        public static final int MotionLayout_showPaths = 4;
        public static final int[] MotionScene = {
            0x7f0101d0, 0x7f0101eb
        };
        public static final int MotionScene_defaultDuration = 0;
        public static final int MotionScene_layoutDuringTransition = 1;
        public static final int[] MotionTelltales = {
            0x7f010264, 0x7f010265, 0x7f010266
        };
        public static final int MotionTelltales_telltales_tailColor = 1;
        public static final int MotionTelltales_telltales_tailScale = 2;
        public static final int MotionTelltales_telltales_velocityMode = 0;
        public static final int[] NavigationView = {
            0x010100d4, 0x010100dd, 0x0101011f, 0x7f010064,
            0x7f010065, 0x7f010066, 0x7f010120, 0x7f010121,
            0x7f010122, 0x7f010123, 0x7f010124, 0x7f010125,
            0x7f010126, 0x7f010127, 0x7f010128, 0x7f010129,
            0x7f01012a, 0x7f01012b, 0x7f01012c, 0x7f01012d,
            0x7f0102a5
        };
        public static final int NavigationView_android_background = 0;
        public static final int NavigationView_android_fitsSystemWindows = 1;
        public static final int NavigationView_android_maxWidth = 2;
        public static final int NavigationView_elevation = 20;
        public static final int NavigationView_headerLayout = 10;
        public static final int NavigationView_itemBackground = 8;
        public static final int NavigationView_itemHorizontalPadding = 11;
        public static final int NavigationView_itemIconPadding = 12;
        public static final int NavigationView_itemIconSize = 13;
        public static final int NavigationView_itemIconTint = 7;
        public static final int NavigationView_itemMaxLines = 14;
        public static final int NavigationView_itemShapeAppearance = 3;
        public static final int NavigationView_itemShapeAppearanceOverlay = 4;
        public static final int NavigationView_itemShapeFillColor = 19;
        public static final int NavigationView_itemShapeInsetBottom = 18;
        public static final int NavigationView_itemShapeInsetEnd = 17;
        public static final int NavigationView_itemShapeInsetStart = 15;
        public static final int NavigationView_itemShapeInsetTop = 16;
        public static final int NavigationView_itemTextAppearance = 9;
        public static final int NavigationView_itemTextColor = 5;
        public static final int NavigationView_menu = 6;
        public static final int[] OnClick = {
            0x7f010229, 0x7f010267
        };
        public static final int OnClick_clickAction = 1;
        public static final int OnClick_targetId = 0;
        public static final int[] OnSwipe = {
            0x7f0101d3, 0x7f01022a, 0x7f01022b, 0x7f010268,
            0x7f010269, 0x7f01026a, 0x7f01026b, 0x7f01026c,
            0x7f01026d, 0x7f01026e, 0x7f01026f, 0x7f010270
        };
        public static final int OnSwipe_dragDirection = 0;
        public static final int OnSwipe_dragScale = 3;
        public static final int OnSwipe_dragThreshold = 4;
        public static final int OnSwipe_limitBoundsTo = 8;
        public static final int OnSwipe_maxAcceleration = 6;
        public static final int OnSwipe_maxVelocity = 5;
        public static final int OnSwipe_moveWhenScrollAtTop = 10;
        public static final int OnSwipe_nestedScrollFlags = 9;
        public static final int OnSwipe_onTouchUp = 11;
        public static final int OnSwipe_touchAnchorId = 1;
        public static final int OnSwipe_touchAnchorSide = 2;
        public static final int OnSwipe_touchRegionId = 7;
        public static final int[] PopupWindow = {
            0x01010176, 0x010102c9, 0x7f01035f
        };
        public static final int PopupWindow_android_popupAnimationStyle = 1;
        public static final int PopupWindow_android_popupBackground = 0;
        public static final int PopupWindow_overlapAnchor = 2;
        public static final int[] PopupWindowBackgroundState = {
            0x7f010360
        };
        public static final int PopupWindowBackgroundState_state_above_anchor = 0;
        public static final int[] PropertySet = {
            0x010100dc, 0x0101031f, 0x7f01020b, 0x7f010220,
            0x7f01022e
        };
        public static final int PropertySet_android_alpha = 1;
        public static final int PropertySet_android_visibility = 0;
        public static final int PropertySet_layout_constraintTag = 2;
        public static final int PropertySet_motionProgress = 3;
        public static final int PropertySet_visibilityMode = 4;
        public static final int[] RangeSlider = {
            0x7f01012e
        };
        public static final int RangeSlider_values = 0;
        public static final int[] RecycleListView = {
            0x7f010361, 0x7f010362
        };
        public static final int RecycleListView_paddingBottomNoButtons = 0;
        public static final int RecycleListView_paddingTopNoTitle = 1;
        public static final int[] RecyclerView = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0101a6,
            0x7f0101a7, 0x7f0101a8, 0x7f0101a9, 0x7f0101aa,
            0x7f0101ab, 0x7f0101ac, 0x7f0101ad, 0x7f0101ae
        };
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 7;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9;
        public static final int RecyclerView_layoutManager = 3;
        public static final int RecyclerView_reverseLayout = 5;
        public static final int RecyclerView_spanCount = 4;
        public static final int RecyclerView_stackFromEnd = 6;
        public static final int[] ScrimInsetsFrameLayout = {
            0x7f01012f
        };
        public static final int ScrimInsetsFrameLayout_insetForeground = 0;
        public static final int[] ScrollingViewBehavior_Layout = {
            0x7f010130
        };
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
        public static final int[] SearchView = {
            0x010100da, 0x0101011f, 0x01010220, 0x01010264,
            0x7f0100cc, 0x7f010363, 0x7f010364, 0x7f010365,
            0x7f010366, 0x7f010367, 0x7f010368, 0x7f010369,
            0x7f01036a, 0x7f01036b, 0x7f01036c, 0x7f01036d,
            0x7f01036e
        };
        public static final int SearchView_android_focusable = 0;
        public static final int SearchView_android_imeOptions = 3;
        public static final int SearchView_android_inputType = 2;
        public static final int SearchView_android_maxWidth = 1;
        public static final int SearchView_closeIcon = 4;
        public static final int SearchView_commitIcon = 13;
        public static final int SearchView_defaultQueryHint = 8;
        public static final int SearchView_goIcon = 9;
        public static final int SearchView_iconifiedByDefault = 6;
        public static final int SearchView_layout = 5;
        public static final int SearchView_queryBackground = 15;
        public static final int SearchView_queryHint = 7;
        public static final int SearchView_searchHintIcon = 11;
        public static final int SearchView_searchIcon = 10;
        public static final int SearchView_submitBackground = 16;
        public static final int SearchView_suggestionRowLayout = 14;
        public static final int SearchView_voiceIcon = 12;
        public static final int[] ShapeAppearance = {
            0x7f010131, 0x7f010132, 0x7f010133, 0x7f010134,
            0x7f010135, 0x7f010136, 0x7f010137, 0x7f010138,
            0x7f010139, 0x7f01013a
        };
        public static final int ShapeAppearance_cornerFamily = 5;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 6;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7;
        public static final int ShapeAppearance_cornerSize = 0;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4;
        public static final int ShapeAppearance_cornerSizeBottomRight = 3;
        public static final int ShapeAppearance_cornerSizeTopLeft = 1;
        public static final int ShapeAppearance_cornerSizeTopRight = 2;
        public static final int[] ShapeableImageView = {
            0x7f010082, 0x7f010083, 0x7f01011e, 0x7f01011f
        };
        public static final int ShapeableImageView_shapeAppearance = 2;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 3;
        public static final int ShapeableImageView_strokeColor = 0;
        public static final int ShapeableImageView_strokeWidth = 1;
        public static final int[] Slider = {
            0x0101000e, 0x01010024, 0x01010146, 0x010102de,
            0x010102df, 0x7f010096, 0x7f01013b, 0x7f01013c,
            0x7f01013d, 0x7f01013e, 0x7f01013f, 0x7f010140,
            0x7f010141, 0x7f010142, 0x7f010143, 0x7f010144,
            0x7f010145, 0x7f010146, 0x7f010147
        };
        public static final int Slider_android_enabled = 0;
        public static final int Slider_android_stepSize = 2;
        public static final int Slider_android_value = 1;
        public static final int Slider_android_valueFrom = 3;
        public static final int Slider_android_valueTo = 4;
        public static final int Slider_haloColor = 6;
        public static final int Slider_haloRadius = 7;
        public static final int Slider_labelBehavior = 8;
        public static final int Slider_labelStyle = 9;
        public static final int Slider_thumbColor = 10;
        public static final int Slider_thumbElevation = 11;
        public static final int Slider_thumbRadius = 12;
        public static final int Slider_tickColor = 13;
        public static final int Slider_tickColorActive = 14;
        public static final int Slider_tickColorInactive = 15;
        public static final int Slider_trackColor = 5;
        public static final int Slider_trackColorActive = 16;
        public static final int Slider_trackColorInactive = 17;
        public static final int Slider_trackHeight = 18;
        public static final int[] SmartRefreshLayout = {
            0x010100ea, 0x010100eb, 0x7f010001, 0x7f01000b,
            0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
            0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
            0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,
            0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f,
            0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033,
            0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037,
            0x7f010038
        };
        public static final int SmartRefreshLayout_android_clipChildren = 0;
        public static final int SmartRefreshLayout_android_clipToPadding = 1;
        public static final int SmartRefreshLayout_srlAccentColor = 2;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 34;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 33;
        public static final int SmartRefreshLayout_srlDragRate = 9;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 21;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 31;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 30;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 28;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 29;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 17;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 16;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 15;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 27;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 24;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 22;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 32;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 20;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 23;
        public static final int SmartRefreshLayout_srlEnableRefresh = 14;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 25;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 26;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 36;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 35;
        public static final int SmartRefreshLayout_srlFooterHeight = 6;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 8;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 11;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 19;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 13;
        public static final int SmartRefreshLayout_srlHeaderHeight = 5;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 7;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 10;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 18;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 12;
        public static final int SmartRefreshLayout_srlPrimaryColor = 3;
        public static final int SmartRefreshLayout_srlReboundDuration = 4;
        public static final int[] SmartRefreshLayout_Layout = {
            0x7f010000, 0x7f010039
        };
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 1;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 0;
        public static final int[] Snackbar = {
            0x7f010148, 0x7f010149, 0x7f01014a
        };
        public static final int Snackbar_snackbarButtonStyle = 1;
        public static final int Snackbar_snackbarStyle = 0;
        public static final int Snackbar_snackbarTextViewStyle = 2;
        public static final int[] SnackbarLayout = {
            0x0101011f, 0x7f01014b, 0x7f01014c, 0x7f01014d,
            0x7f01014e, 0x7f0101a4, 0x7f0102a5, 0x7f01038e
        };
        public static final int SnackbarLayout_actionTextColorAlpha = 4;
        public static final int SnackbarLayout_android_maxWidth = 0;
        public static final int SnackbarLayout_animationMode = 2;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 3;
        public static final int SnackbarLayout_backgroundTint = 5;
        public static final int SnackbarLayout_backgroundTintMode = 7;
        public static final int SnackbarLayout_elevation = 6;
        public static final int SnackbarLayout_maxActionInlineWidth = 1;
        public static final int[] Spinner = {
            0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
            0x7f0102a6
        };
        public static final int Spinner_android_dropDownWidth = 3;
        public static final int Spinner_android_entries = 0;
        public static final int Spinner_android_popupBackground = 1;
        public static final int Spinner_android_prompt = 2;
        public static final int Spinner_popupTheme = 4;
        public static final int[] State = {
            0x010100d0, 0x7f010271
        };
        public static final int State_android_id = 0;
        public static final int State_constraints = 1;
        public static final int[] StateListDrawable = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196,
            0x0101030c, 0x0101030d
        };
        public static final int StateListDrawable_android_constantSize = 3;
        public static final int StateListDrawable_android_dither = 0;
        public static final int StateListDrawable_android_enterFadeDuration = 4;
        public static final int StateListDrawable_android_exitFadeDuration = 5;
        public static final int StateListDrawable_android_variablePadding = 2;
        public static final int StateListDrawable_android_visible = 1;
        public static final int[] StateListDrawableItem = {
            0x01010199
        };
        public static final int StateListDrawableItem_android_drawable = 0;
        public static final int[] StateSet = {
            0x7f010272
        };
        public static final int StateSet_defaultState = 0;
        public static final int[] SwitchCompat = {
            0x01010124, 0x01010125, 0x01010142, 0x7f01036f,
            0x7f010370, 0x7f010371, 0x7f010372, 0x7f010373,
            0x7f010374, 0x7f010375, 0x7f010376, 0x7f010377,
            0x7f010378, 0x7f010379
        };
        public static final int SwitchCompat_android_textOff = 1;
        public static final int SwitchCompat_android_textOn = 0;
        public static final int SwitchCompat_android_thumb = 2;
        public static final int SwitchCompat_showText = 13;
        public static final int SwitchCompat_splitTrack = 12;
        public static final int SwitchCompat_switchMinWidth = 10;
        public static final int SwitchCompat_switchPadding = 11;
        public static final int SwitchCompat_switchTextAppearance = 9;
        public static final int SwitchCompat_thumbTextPadding = 8;
        public static final int SwitchCompat_thumbTint = 3;
        public static final int SwitchCompat_thumbTintMode = 4;
        public static final int SwitchCompat_track = 5;
        public static final int SwitchCompat_trackTint = 6;
        public static final int SwitchCompat_trackTintMode = 7;
        public static final int[] SwitchMaterial = {
            0x7f010098
        };
        public static final int SwitchMaterial_useMaterialThemeColors = 0;
        public static final int[] TabItem = {
            0x01010002, 0x010100f2, 0x0101014f
        };
        public static final int TabItem_android_icon = 0;
        public static final int TabItem_android_layout = 1;
        public static final int TabItem_android_text = 2;
        public static final int[] TabLayout = {
            0x7f01014f, 0x7f010150, 0x7f010151, 0x7f010152,
            0x7f010153, 0x7f010154, 0x7f010155, 0x7f010156,
            0x7f010157, 0x7f010158, 0x7f010159, 0x7f01015a,
            0x7f01015b, 0x7f01015c, 0x7f01015d, 0x7f01015e,
            0x7f01015f, 0x7f010160, 0x7f010161, 0x7f010162,
            0x7f010163, 0x7f010164, 0x7f010165, 0x7f010166,
            0x7f010167
        };
        public static final int TabLayout_tabBackground = 3;
        public static final int TabLayout_tabContentStart = 2;
        public static final int TabLayout_tabGravity = 9;
        public static final int TabLayout_tabIconTint = 21;
        public static final int TabLayout_tabIconTintMode = 22;
        public static final int TabLayout_tabIndicator = 4;
        public static final int TabLayout_tabIndicatorAnimationDuration = 6;
        public static final int TabLayout_tabIndicatorColor = 0;
        public static final int TabLayout_tabIndicatorFullWidth = 7;
        public static final int TabLayout_tabIndicatorGravity = 5;
        @Deprecated
        public static final int TabLayout_tabIndicatorHeight = 1;
        public static final int TabLayout_tabInlineLabel = 10;
        public static final int TabLayout_tabMaxWidth = 12;
        public static final int TabLayout_tabMinWidth = 11;
        public static final int TabLayout_tabMode = 8;
        public static final int TabLayout_tabPadding = 20;
        public static final int TabLayout_tabPaddingBottom = 19;
        public static final int TabLayout_tabPaddingEnd = 18;
        public static final int TabLayout_tabPaddingStart = 16;
        public static final int TabLayout_tabPaddingTop = 17;
        public static final int TabLayout_tabRippleColor = 23;
        @Deprecated
        public static final int TabLayout_tabSelectedTextColor = 15;
        public static final int TabLayout_tabTextAppearance = 13;
        public static final int TabLayout_tabTextColor = 14;
        public static final int TabLayout_tabUnboundedRipple = 24;
        public static final int[] TextAppearance = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098,
            0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
            0x01010163, 0x01010164, 0x010103ac, 0x01010585,
            0x7f0101b9, 0x7f0102b7, 0x7f0102b8, 0x7f0102be
        };
        public static final int TextAppearance_android_fontFamily = 10;
        public static final int TextAppearance_android_shadowColor = 6;
        public static final int TextAppearance_android_shadowDx = 7;
        public static final int TextAppearance_android_shadowDy = 8;
        public static final int TextAppearance_android_shadowRadius = 9;
        public static final int TextAppearance_android_textColor = 3;
        public static final int TextAppearance_android_textColorHint = 4;
        public static final int TextAppearance_android_textColorLink = 5;
        public static final int TextAppearance_android_textFontWeight = 11;
        public static final int TextAppearance_android_textSize = 0;
        public static final int TextAppearance_android_textStyle = 2;
        public static final int TextAppearance_android_typeface = 1;
        public static final int TextAppearance_fontFamily = 15;
        public static final int TextAppearance_fontVariationSettings = 12;
        public static final int TextAppearance_textAllCaps = 13;
        public static final int TextAppearance_textLocale = 14;
        public static final int[] TextInputEditText = {
            0x7f010168
        };
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0;
        public static final int[] TextInputLayout = {
            0x0101000e, 0x0101009a, 0x01010150, 0x7f01011e,
            0x7f01011f, 0x7f010169, 0x7f01016a, 0x7f01016b,
            0x7f01016c, 0x7f01016d, 0x7f01016e, 0x7f01016f,
            0x7f010170, 0x7f010171, 0x7f010172, 0x7f010173,
            0x7f010174, 0x7f010175, 0x7f010176, 0x7f010177,
            0x7f010178, 0x7f010179, 0x7f01017a, 0x7f01017b,
            0x7f01017c, 0x7f01017d, 0x7f01017e, 0x7f01017f,
            0x7f010180, 0x7f010181, 0x7f010182, 0x7f010183,
            0x7f010184, 0x7f010185, 0x7f010186, 0x7f010187,
            0x7f010188, 0x7f010189, 0x7f01018a, 0x7f01018b,
            0x7f01018c, 0x7f01018d, 0x7f01018e, 0x7f01018f,
            0x7f010190, 0x7f010191, 0x7f010192, 0x7f010193,
            0x7f010194, 0x7f010195, 0x7f010196, 0x7f010197,
            0x7f010198, 0x7f010199, 0x7f01019a, 0x7f01019b,
            0x7f01019c, 0x7f01019d, 0x7f01019e, 0x7f01019f,
            0x7f0101a0, 0x7f0101a1
        };
        public static final int TextInputLayout_android_enabled = 0;
        public static final int TextInputLayout_android_hint = 2;
        public static final int TextInputLayout_android_textColorHint = 1;
        public static final int TextInputLayout_boxBackgroundColor = 54;
        public static final int TextInputLayout_boxBackgroundMode = 46;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 47;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 51;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 50;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 49;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 48;
        public static final int TextInputLayout_boxStrokeColor = 52;
        public static final int TextInputLayout_boxStrokeErrorColor = 53;
        public static final int TextInputLayout_boxStrokeWidth = 55;
        public static final int TextInputLayout_boxStrokeWidthFocused = 56;
        public static final int TextInputLayout_counterEnabled = 20;
        public static final int TextInputLayout_counterMaxLength = 21;
        public static final int TextInputLayout_counterOverflowTextAppearance = 24;
        public static final int TextInputLayout_counterOverflowTextColor = 25;
        public static final int TextInputLayout_counterTextAppearance = 22;
        public static final int TextInputLayout_counterTextColor = 23;
        public static final int TextInputLayout_endIconCheckable = 43;
        public static final int TextInputLayout_endIconContentDescription = 42;
        public static final int TextInputLayout_endIconDrawable = 41;
        public static final int TextInputLayout_endIconMode = 40;
        public static final int TextInputLayout_endIconTint = 44;
        public static final int TextInputLayout_endIconTintMode = 45;
        public static final int TextInputLayout_errorContentDescription = 16;
        public static final int TextInputLayout_errorEnabled = 13;
        public static final int TextInputLayout_errorIconDrawable = 17;
        public static final int TextInputLayout_errorIconTint = 18;
        public static final int TextInputLayout_errorIconTintMode = 19;
        public static final int TextInputLayout_errorTextAppearance = 14;
        public static final int TextInputLayout_errorTextColor = 15;
        public static final int TextInputLayout_helperText = 9;
        public static final int TextInputLayout_helperTextEnabled = 10;
        public static final int TextInputLayout_helperTextTextAppearance = 11;
        public static final int TextInputLayout_helperTextTextColor = 12;
        public static final int TextInputLayout_hintAnimationEnabled = 6;
        public static final int TextInputLayout_hintEnabled = 5;
        public static final int TextInputLayout_hintTextAppearance = 7;
        public static final int TextInputLayout_hintTextColor = 8;
        public static final int TextInputLayout_passwordToggleContentDescription = 59;
        public static final int TextInputLayout_passwordToggleDrawable = 58;
        public static final int TextInputLayout_passwordToggleEnabled = 57;
        public static final int TextInputLayout_passwordToggleTint = 60;
        public static final int TextInputLayout_passwordToggleTintMode = 61;
        public static final int TextInputLayout_placeholderText = 26;
        public static final int TextInputLayout_placeholderTextAppearance = 27;
        public static final int TextInputLayout_placeholderTextColor = 28;
        public static final int TextInputLayout_prefixText = 29;
        public static final int TextInputLayout_prefixTextAppearance = 30;
        public static final int TextInputLayout_prefixTextColor = 31;
        public static final int TextInputLayout_shapeAppearance = 3;
        public static final int TextInputLayout_shapeAppearanceOverlay = 4;
        public static final int TextInputLayout_startIconCheckable = 37;
        public static final int TextInputLayout_startIconContentDescription = 36;
        public static final int TextInputLayout_startIconDrawable = 35;
        public static final int TextInputLayout_startIconTint = 38;
        public static final int TextInputLayout_startIconTintMode = 39;
        public static final int TextInputLayout_suffixText = 32;
        public static final int TextInputLayout_suffixTextAppearance = 33;
        public static final int TextInputLayout_suffixTextColor = 34;
        public static final int[] ThemeEnforcement = {
            0x01010034, 0x7f0101a2, 0x7f0101a3
        };
        public static final int ThemeEnforcement_android_textAppearance = 0;
        public static final int ThemeEnforcement_enforceMaterialTheme = 1;
        public static final int ThemeEnforcement_enforceTextAppearance = 2;
        public static final int[] Toolbar = {
            0x010100af, 0x01010140, 0x7f010120, 0x7f01028d,
            0x7f010290, 0x7f010293, 0x7f01029f, 0x7f0102a0,
            0x7f0102a1, 0x7f0102a2, 0x7f0102a3, 0x7f0102a4,
            0x7f0102a6, 0x7f01037a, 0x7f01037b, 0x7f01037c,
            0x7f01037d, 0x7f01037e, 0x7f01037f, 0x7f010380,
            0x7f010381, 0x7f010382, 0x7f010383, 0x7f010384,
            0x7f010385, 0x7f010386, 0x7f010387, 0x7f010388,
            0x7f010389, 0x7f01038a
        };
        public static final int Toolbar_android_gravity = 0;
        public static final int Toolbar_android_minHeight = 1;
        public static final int Toolbar_buttonGravity = 22;
        public static final int Toolbar_collapseContentDescription = 24;
        public static final int Toolbar_collapseIcon = 23;
        public static final int Toolbar_contentInsetEnd = 7;
        public static final int Toolbar_contentInsetEndWithActions = 11;
        public static final int Toolbar_contentInsetLeft = 8;
        public static final int Toolbar_contentInsetRight = 9;
        public static final int Toolbar_contentInsetStart = 6;
        public static final int Toolbar_contentInsetStartWithNavigation = 10;
        public static final int Toolbar_logo = 5;
        public static final int Toolbar_logoDescription = 27;
        public static final int Toolbar_maxButtonHeight = 21;
        public static final int Toolbar_menu = 2;
        public static final int Toolbar_navigationContentDescription = 26;
        public static final int Toolbar_navigationIcon = 25;
        public static final int Toolbar_popupTheme = 12;
        public static final int Toolbar_subtitle = 4;
        public static final int Toolbar_subtitleTextAppearance = 14;
        public static final int Toolbar_subtitleTextColor = 29;
        public static final int Toolbar_title = 3;
        public static final int Toolbar_titleMargin = 15;
        public static final int Toolbar_titleMarginBottom = 19;
        public static final int Toolbar_titleMarginEnd = 17;
        public static final int Toolbar_titleMarginStart = 16;
        public static final int Toolbar_titleMarginTop = 18;
        @Deprecated
        public static final int Toolbar_titleMargins = 20;
        public static final int Toolbar_titleTextAppearance = 13;
        public static final int Toolbar_titleTextColor = 28;
        public static final int[] Tooltip = {
            0x01010034, 0x010100d5, 0x010100f6, 0x0101013f,
            0x01010140, 0x0101014f, 0x7f0101a4
        };
        public static final int Tooltip_android_layout_margin = 2;
        public static final int Tooltip_android_minHeight = 4;
        public static final int Tooltip_android_minWidth = 3;
        public static final int Tooltip_android_padding = 1;
        public static final int Tooltip_android_text = 5;
        public static final int Tooltip_android_textAppearance = 0;
        public static final int Tooltip_backgroundTint = 6;
        public static final int[] Transform = {
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103fa, 0x01010440
        };
        public static final int Transform_android_elevation = 10;
        public static final int Transform_android_rotation = 6;
        public static final int Transform_android_rotationX = 7;
        public static final int Transform_android_rotationY = 8;
        public static final int Transform_android_scaleX = 4;
        public static final int Transform_android_scaleY = 5;
        public static final int Transform_android_transformPivotX = 0;
        public static final int Transform_android_transformPivotY = 1;
        public static final int Transform_android_translationX = 2;
        public static final int Transform_android_translationY = 3;
        public static final int Transform_android_translationZ = 9;
        public static final int[] Transition = {
            0x010100d0, 0x7f0101d5, 0x7f0101eb, 0x7f010223,
            0x7f010273, 0x7f010274, 0x7f010275, 0x7f010276,
            0x7f010277, 0x7f010278, 0x7f010279
        };
        public static final int Transition_android_id = 0;
        public static final int Transition_autoTransition = 7;
        public static final int Transition_constraintSetEnd = 5;
        public static final int Transition_constraintSetStart = 4;
        public static final int Transition_duration = 1;
        public static final int Transition_layoutDuringTransition = 2;
        public static final int Transition_motionInterpolator = 8;
        public static final int Transition_pathMotionArc = 3;
        public static final int Transition_staggered = 9;
        public static final int Transition_transitionDisable = 6;
        public static final int Transition_transitionFlags = 10;
        public static final int[] Variant = {
            0x7f010271, 0x7f01027a, 0x7f01027b, 0x7f01027c,
            0x7f01027d
        };
        public static final int Variant_constraints = 0;
        public static final int Variant_region_heightLessThan = 3;
        public static final int Variant_region_heightMoreThan = 4;
        public static final int Variant_region_widthLessThan = 1;
        public static final int Variant_region_widthMoreThan = 2;
        public static final int[] View = {
            0x01010000, 0x010100da, 0x7f01038b, 0x7f01038c,
            0x7f01038d
        };
        public static final int View_android_focusable = 1;
        public static final int View_android_theme = 0;
        public static final int View_paddingEnd = 3;
        public static final int View_paddingStart = 2;
        public static final int View_theme = 4;
        public static final int[] ViewBackgroundHelper = {
            0x010100d4, 0x7f0101a4, 0x7f01038e
        };
        public static final int ViewBackgroundHelper_android_background = 0;
        public static final int ViewBackgroundHelper_backgroundTint = 1;
        public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        public static final int[] ViewPager2 = {
            0x010100c4
        };
        public static final int ViewPager2_android_orientation = 0;
        public static final int[] ViewStubCompat = {
            0x010100d0, 0x010100f2, 0x010100f3
        };
        public static final int ViewStubCompat_android_id = 0;
        public static final int ViewStubCompat_android_inflatedId = 2;
        public static final int ViewStubCompat_android_layout = 1;
    };
}
