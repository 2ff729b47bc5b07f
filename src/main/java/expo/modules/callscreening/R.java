package expo.modules.callscreening;

public final class R {
  private R() {}
}
