package com.bradatro.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 0x7f060038;
    public static int iconBackground = 0x7f060076;
    public static int notification_icon_color = 0x7f0603b2;
    public static int splashscreen_background = 0x7f0603c2;
  }

  public static final class drawable {
    private drawable() {}

    public static int assets_splashicon = 0x7f08007a;
    public static int ic_launcher_background = 0x7f0800b1;
    public static int node_modules_exporouter_assets_arrow_down = 0x7f080147;
    public static int node_modules_exporouter_assets_arrow_right = 0x7f080148;
    public static int node_modules_exporouter_assets_checkmark = 0x7f080149;
    public static int node_modules_exporouter_assets_error = 0x7f08014a;
    public static int node_modules_exporouter_assets_file = 0x7f08014b;
    public static int node_modules_exporouter_assets_forward = 0x7f08014c;
    public static int node_modules_exporouter_assets_pkg = 0x7f08014d;
    public static int node_modules_exporouter_assets_reactnavigation_elements_backicon = 0x7f08014e;
    public static int node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 0x7f08014f;
    public static int node_modules_exporouter_assets_reactnavigation_elements_clearicon = 0x7f080150;
    public static int node_modules_exporouter_assets_reactnavigation_elements_closeicon = 0x7f080151;
    public static int node_modules_exporouter_assets_reactnavigation_elements_searchicon = 0x7f080152;
    public static int node_modules_exporouter_assets_sitemap = 0x7f080153;
    public static int node_modules_exporouter_assets_unmatched = 0x7f080154;
    public static int rn_edit_text_material = 0x7f080168;
    public static int splashscreen = 0x7f08016a;
    public static int splashscreen_logo = 0x7f08016b;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0a0047;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_background = 0x7f0e0001;
    public static int ic_launcher_foreground = 0x7f0e0002;
    public static int ic_launcher_monochrome = 0x7f0e0003;
    public static int ic_launcher_round = 0x7f0e0004;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 0x7f100003;
    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 0x7f100004;
    public static int node_modules_expogooglefonts_figtree_300light_figtree_300light = 0x7f100005;
    public static int node_modules_expogooglefonts_figtree_300light_italic_figtree_300light_italic = 0x7f100006;
    public static int node_modules_expogooglefonts_figtree_400regular_figtree_400regular = 0x7f100007;
    public static int node_modules_expogooglefonts_figtree_400regular_italic_figtree_400regular_italic = 0x7f100008;
    public static int node_modules_expogooglefonts_figtree_500medium_figtree_500medium = 0x7f100009;
    public static int node_modules_expogooglefonts_figtree_500medium_italic_figtree_500medium_italic = 0x7f10000a;
    public static int node_modules_expogooglefonts_figtree_600semibold_figtree_600semibold = 0x7f10000b;
    public static int node_modules_expogooglefonts_figtree_600semibold_italic_figtree_600semibold_italic = 0x7f10000c;
    public static int node_modules_expogooglefonts_figtree_700bold_figtree_700bold = 0x7f10000d;
    public static int node_modules_expogooglefonts_figtree_700bold_italic_figtree_700bold_italic = 0x7f10000e;
    public static int node_modules_expogooglefonts_figtree_800extrabold_figtree_800extrabold = 0x7f10000f;
    public static int node_modules_expogooglefonts_figtree_800extrabold_italic_figtree_800extrabold_italic = 0x7f100010;
    public static int node_modules_expogooglefonts_figtree_900black_figtree_900black = 0x7f100011;
    public static int node_modules_expogooglefonts_figtree_900black_italic_figtree_900black_italic = 0x7f100012;
    public static int node_modules_expogooglefonts_instrumentsans_400regular_instrumentsans_400regular = 0x7f100013;
    public static int node_modules_expogooglefonts_instrumentsans_400regular_italic_instrumentsans_400regular_italic = 0x7f100014;
    public static int node_modules_expogooglefonts_instrumentsans_500medium_instrumentsans_500medium = 0x7f100015;
    public static int node_modules_expogooglefonts_instrumentsans_500medium_italic_instrumentsans_500medium_italic = 0x7f100016;
    public static int node_modules_expogooglefonts_instrumentsans_600semibold_instrumentsans_600semibold = 0x7f100017;
    public static int node_modules_expogooglefonts_instrumentsans_600semibold_italic_instrumentsans_600semibold_italic = 0x7f100018;
    public static int node_modules_expogooglefonts_instrumentsans_700bold_instrumentsans_700bold = 0x7f100019;
    public static int node_modules_expogooglefonts_instrumentsans_700bold_italic_instrumentsans_700bold_italic = 0x7f10001a;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11001d;
    public static int react_native_dev_server_ip = 0x7f11012a;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f12000d;
    public static int Theme_App_SplashScreen = 0x7f120266;
  }
}
