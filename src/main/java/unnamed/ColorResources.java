/*
 * Holds named int values in public static fields of an abstract class that cannot be instantiated,
 * so code reads them only through the class name. The fields are not final, so they are not
 * compile-time constants, and any code may reassign one; later reads then see the new value.
 */
package unnamed;

public abstract class ColorResources {
  /**
   * Values ascend down the list but are not contiguous: this block runs 2131034112 to 2131034116,
   * then jumps to 2131034119.
   */
  public static int                   abc_background_cache_hint_selector_material_dark = 2131034112;
  
  public static int                   abc_background_cache_hint_selector_material_light = 2131034113;
  
  public static int                   abc_btn_colored_borderless_text_material = 2131034114;
  
  public static int                   abc_btn_colored_text_material = 2131034115;
  
  public static int                   abc_color_highlight_material = 2131034116;
  
  /**
   * Most names come in _dark and _light pairs whose values differ by exactly one, for example
   * 2131034119 and 2131034120 here.
   */
  public static int                   abc_hint_foreground_material_dark = 2131034119;
  
  public static int                   abc_hint_foreground_material_light = 2131034120;
  
  public static int                   abc_primary_text_disable_only_material_dark = 2131034121;
  
  public static int                   abc_primary_text_disable_only_material_light = 2131034122;
  
  public static int                   abc_primary_text_material_dark = 2131034123;
  
  public static int                   abc_primary_text_material_light = 2131034124;
  
  public static int                   abc_search_url_text = 2131034125;
  
  public static int                   abc_search_url_text_normal = 2131034126;
  
  public static int                   abc_search_url_text_pressed = 2131034127;
  
  public static int                   abc_search_url_text_selected = 2131034128;
  
  public static int                   abc_secondary_text_material_dark = 2131034129;
  
  public static int                   abc_secondary_text_material_light = 2131034130;
  
  public static int                   abc_tint_btn_checkable = 2131034131;
  
  public static int                   abc_tint_default = 2131034132;
  
  public static int                   abc_tint_edittext = 2131034133;
  
  public static int                   abc_tint_seek_thumb = 2131034134;
  
  public static int                   abc_tint_spinner = 2131034135;
  
  public static int                   abc_tint_switch_track = 2131034136;
  
  public static int                   accent_material_dark = 2131034137;
  
  public static int                   accent_material_light = 2131034138;
  
  public static int                   androidx_core_ripple_material_light = 2131034139;
  
  public static int                   androidx_core_secondary_text_default_material_light = 2131034140;
  
  public static int                   background_floating_material_dark = 2131034141;
  
  public static int                   background_floating_material_light = 2131034142;
  
  public static int                   background_material_dark = 2131034143;
  
  public static int                   background_material_light = 2131034144;
  
  /**
   * The values skip 2131034145 between background_material_light and this field.
   */
  public static int                   bright_foreground_disabled_material_dark = 2131034146;
  
  public static int                   bright_foreground_disabled_material_light = 2131034147;
  
  public static int                   bright_foreground_inverse_material_dark = 2131034148;
  
  public static int                   bright_foreground_inverse_material_light = 2131034149;
  
  public static int                   bright_foreground_material_dark = 2131034150;
  
  public static int                   bright_foreground_material_light = 2131034151;
  
  public static int                   button_material_dark = 2131034156;
  
  public static int                   button_material_light = 2131034157;
  
  /**
   * A wide gap follows button_material_light: values resume at 2131034230 after 2131034157.
   */
  public static int                   dim_foreground_disabled_material_dark = 2131034230;
  
  public static int                   dim_foreground_disabled_material_light = 2131034231;
  
  public static int                   dim_foreground_material_dark = 2131034232;
  
  public static int                   dim_foreground_material_light = 2131034233;
  
  public static int                   error_color_material_dark = 2131034234;
  
  public static int                   error_color_material_light = 2131034235;
  
  public static int                   foreground_material_dark = 2131034236;
  
  public static int                   foreground_material_light = 2131034237;
  
  public static int                   highlighted_text_material_dark = 2131034238;
  
  public static int                   highlighted_text_material_light = 2131034239;
  
  /**
   * The material_ fields are numbered by their position in the list, not by the shade in their
   * names: material_grey_50 sits between material_grey_300 and material_grey_600, at 2131034632.
   */
  public static int                   material_blue_grey_800 = 2131034558;
  
  public static int                   material_blue_grey_900 = 2131034559;
  
  public static int                   material_blue_grey_950 = 2131034560;
  
  public static int                   material_deep_teal_200 = 2131034562;
  
  public static int                   material_deep_teal_500 = 2131034563;
  
  public static int                   material_grey_100 = 2131034630;
  
  public static int                   material_grey_300 = 2131034631;
  
  public static int                   material_grey_50 = 2131034632;
  
  public static int                   material_grey_600 = 2131034633;
  
  public static int                   material_grey_800 = 2131034634;
  
  public static int                   material_grey_850 = 2131034635;
  
  public static int                   material_grey_900 = 2131034636;
  
  /**
   * Like the other fields, this is read directly by name with no lookup or validation, so a
   * reassigned value is used as is.
   */
  public static int                   notification_action_color_filter = 2131034713;
  
  public static int                   notification_icon_bg_color = 2131034714;
  
  public static int                   primary_dark_material_dark = 2131034716;
  
  public static int                   primary_dark_material_light = 2131034717;
  
  public static int                   primary_material_dark = 2131034718;
  
  public static int                   primary_material_light = 2131034719;
  
  public static int                   primary_text_default_material_dark = 2131034720;
  
  public static int                   primary_text_default_material_light = 2131034721;
  
  public static int                   primary_text_disabled_material_dark = 2131034722;
  
  public static int                   primary_text_disabled_material_light = 2131034723;
  
  /**
   * The pairs from here to switch_thumb_normal_material_light run without gaps, each light value
   * one above its dark partner.
   */
  public static int                   ripple_material_dark = 2131034771;
  
  public static int                   ripple_material_light = 2131034772;
  
  public static int                   secondary_text_default_material_dark = 2131034773;
  
  public static int                   secondary_text_default_material_light = 2131034774;
  
  public static int                   secondary_text_disabled_material_dark = 2131034775;
  
  public static int                   secondary_text_disabled_material_light = 2131034776;
  
  public static int                   switch_thumb_disabled_material_dark = 2131034777;
  
  public static int                   switch_thumb_disabled_material_light = 2131034778;
  
  public static int                   switch_thumb_material_dark = 2131034779;
  
  public static int                   switch_thumb_material_light = 2131034780;
  
  public static int                   switch_thumb_normal_material_dark = 2131034781;
  
  public static int                   switch_thumb_normal_material_light = 2131034782;
  
  public static int                   tooltip_background_dark = 2131034788;
  
  public static int                   tooltip_background_light = 2131034789;
  
  /**
   * The viewfinder_ fields take six consecutive values, 2131034791 to 2131034796, except that
   * 2131034790 lies before them unused here and 2131034797 after them.
   */
  public static int                   viewfinder_corner = 2131034791;
  
  public static int                   viewfinder_frame = 2131034792;
  
  public static int                   viewfinder_laser = 2131034793;
  
  public static int                   viewfinder_mask = 2131034794;
  
  public static int                   viewfinder_point = 2131034795;
  
  public static int                   viewfinder_text_color = 2131034796;
  
  /**
   * The last two fields are consecutive, 2131034798 and 2131034799, and are the highest values in
   * the class.
   */
  public static int                   zxl_capture_navigation_bar_color = 2131034798;
  
  public static int                   zxl_capture_status_bar_color = 2131034799;
}
