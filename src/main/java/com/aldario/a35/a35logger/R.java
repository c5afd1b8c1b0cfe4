package com.aldario.a35.a35logger;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fadeInAnim = 2130771970;
    public static final int fadeOutAnim = 2130771971;
    public static final int slideInAnim = 2130771968;
    public static final int slideOutAnim = 2130771969;
  }
  public static final class animator {
    private animator() {}
  }
  public static final class attr {
    private attr() {}
  }
  public static final class bool {
    private bool() {}
  }
  public static final class color {
    private color() {}

    /**
     * Toolbar title color.
     */
    public static final int toolbarTitleColor = 2131034119;
    public static final int logLevelColorB = 2131034132;
    public static final int logLevelColorC = 2131034133;
    public static final int logLevelColorD = 2131034134;
    public static final int logLevelColorE = 2131034135;
    public static final int logLevelColorF = 2131034136;
    public static final int logLevelColorG = 2131034137;
  }
  public static final class dimen {
    private dimen() {}
  }
  public static final class drawable {
    private drawable() {}
  }
  public static final class id {
    private id() {}

    public static final int logListId = 2131230834;
    public static final int logEmptyId = 2131231262;
    /**
     * Recycler view to show logs.
     */
    public static final int logRecyclerId = 2131231121;
    public static final int logClearId = 2131231263;
    /**
     * Log send menu item.
     */
    public static final int logSendId = 2131230734;
    /**
     * Toolbar view id.
     */
    public static final int toolbarId = 2131231248;
    /**
     * View shown when there are no entries.
     */
    public static final int emptyViewId = 2131231271;
  }
  public static final class integer {
    private integer() {}
  }
  public static final class layout {
    private layout() {}

    /**
     * Log console layout.
     */
    public static final int logConsoleLayout = 2131427329;
    public static final int logEmptyLayout = 2131427330;
    public static final int logItemLayout = 2131427331;
    /**
     * Logs layout.
     */
    public static final int logsLayout = 2131427328;
  }
  public static final class menu {
    private menu() {}

    /**
     * Options menu of the logs screen.
     */
    public static final int logsMenu = 2131492864;
  }
  public static final class string {
    private string() {}

    /**
     * Message shown when no log file is selected for sending.
     */
    public static final int noLogSelectedString = 2131689480;
    public static final int consoleTitleString = 2131689478;
    public static final int emailLogsString = 2131689483;
    public static final int errorString = 2131689484;
    /**
     * Title of the logs screen.
     */
    public static final int logsTitleString = 2131689479;
    public static final int noFilesString = 2131689485;
    public static final int sendLogsString = 2131689486;
    public static final int shareLogsString = 2131689488;
  }
  public static final class style {
    private style() {}

    public static final int loggerThemeStyle = 2131755009;
    /**
     * Toolbar style.
     */
    public static final int loggerToolbarStyle = 2131755011;
  }
  public static final class styleable {
    private styleable() {}
  }
}
