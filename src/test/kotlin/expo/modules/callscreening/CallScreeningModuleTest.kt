/*
 * Checks CallScreeningModule through its definition, as the host would. Each call builds a fresh
 * instance, so the only things carried between calls are Robolectric system state: held and
 * available roles, granted permissions, SharedPreferences and the activity's started intents. The
 * tests cover the role check and role prompt, dial intents with a percent-encoded '#',
 * field-by-field carrier fallback, settings persistence, and the host errors raised when the
 * context or activity is null.
 */
package expo.modules.callscreening

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.ModuleDefinition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallScreeningModuleTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  /**
   * Built per test instance, so intents started in one test do not appear in the next.
   */
  private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val role = RoleManager.ROLE_CALL_SCREENING

  /** Does the host's part: a new module instance with its app context, called by name. */
  private fun module(activity: Activity? = this.activity, context: Context? = app): ModuleDefinition {
    val module = CallScreeningModule()
    // A null context or activity is passed through as is, so tests can act out the host losing
    // either one.
    module.appContext = AppContext(context, activity)
    return module.definition()
  }

  /**
   * A getter, so each use wraps the current RoleManager's shadow.
   */
  private val roleManager get() = shadowOf(app.getSystemService(RoleManager::class.java))

  @Test
  fun isRoleHeldFollowsTheRole() {
    assertEquals("CallScreening", module().name)
    assertEquals(false, module().call("isRoleHeld"))
    roleManager.addHeldRole(role)
    assertEquals(true, module().call("isRoleHeld"))
  }

  @Test
  fun requestRoleStartsThePromptOnlyWhenTheRoleIsAvailable() {
    assertEquals(false, module().call("requestRole"))
    assertNull(shadowOf(activity).nextStartedActivityForResult)

    // Only availability is added here, not holding the role, and the test expects that alone to
    // allow the prompt.
    roleManager.addAvailableRole(role)
    assertEquals(true, module().call("requestRole"))
    val started = shadowOf(activity).nextStartedActivityForResult
    assertEquals(RoleManager.ACTION_REQUEST_ROLE, started.intent.action)
    assertEquals(role, started.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))
    assertEquals(CallScreeningModule.REQUEST_ROLE_CODE, started.requestCode)
  }

  @Test
  fun dialCodeNeedsCallPhoneAndEncodesTheCode() {
    assertEquals(false, module().call("dialCode", "*123#"))
    assertNull(shadowOf(activity).nextStartedActivity)

    shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
    assertEquals(true, module().call("dialCode", "*123#"))
    val started = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CALL, started.action)
    // '#' becomes %23 while '*' stays literal; a raw '#' in a URI would start a fragment and cut
    // the code short.
    assertEquals("tel:*123%23", started.dataString)
  }

  @Test
  fun openDialerCodeNeedsAnActivity() {
    // With no activity, openDialerCode returns false instead of throwing, unlike requestRole and
    // dialCode in the last test.
    assertEquals(false, module(activity = null).call("openDialerCode", "*#06#"))
    assertEquals(true, module().call("openDialerCode", "*#06#"))
    val started = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_DIAL, started.action)
    assertEquals("tel:*%2306%23", started.dataString)
  }

  @Test
  fun getCarrierInfoFallsBackToTheNetworkFieldByField() {
    val tm = shadowOf(app.getSystemService(TelephonyManager::class.java))
    tm.setSimOperator("20801")
    // The SIM name is empty, so only that field falls back to the network's name, while mccMnc
    // keeps the SIM's 20801 rather than the network's 20810.
    tm.setSimOperatorName("")
    tm.setNetworkOperator("20810")
    tm.setNetworkOperatorName("Network Co")
    assertEquals(mapOf("mccMnc" to "20801", "operatorName" to "Network Co"), module().call("getCarrierInfo"))
  }

  @Test
  fun settingsOutliveTheModule() {
    assertEquals(false, module().call("isEnabled"))
    // The unset deadline is expected as the Double 0.0, the number shape JavaScript receives.
    assertEquals(0.0, module().call("ringAllUntil"))

    module().call("setEnabled", true)
    assertEquals(true, module().call("isEnabled"))
    module().call("setEnabled", false)
    assertEquals(false, module().call("isEnabled"))

    module().call("setRingAllUntil", 1765000000123.0)
    // 1765000000123 comes back exactly, since a Double holds whole numbers up to 2^53 without
    // loss.
    assertEquals(1765000000123.0, module().call("ringAllUntil"))

    module().call("setAllowedNumbers", listOf("+33612345678", "0612345678"))
    module().call("setForwardingActive", true)
    // Reads the raw file by the names ScreeningPrefs uses, so a renamed file or key fails here.
    val prefs = app.getSharedPreferences("call_screening", Context.MODE_PRIVATE)
    assertEquals(setOf("+33612345678", "0612345678"), prefs.getStringSet("allowed_numbers", null))
    assertTrue(prefs.getBoolean("forwarding_active", false))
  }

  @Test
  fun missingContextOrActivityRaisesTheHostErrors() {
    assertThrows<Exceptions.ReactContextLost> { module(context = null).call("isEnabled") }
    // The role is made available and CALL_PHONE granted first, so these calls do not return false
    // early as they do without them above.
    roleManager.addAvailableRole(role)
    assertThrows<Exceptions.MissingActivity> { module(activity = null).call("requestRole") }
    shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
    assertThrows<Exceptions.MissingActivity> { module(activity = null).call("dialCode", "*123#") }
  }

  /**
   * Reified so that call sites give the exception as a type argument instead of passing a Class.
   */
  private inline fun <reified E : Throwable> assertThrows(noinline call: () -> Unit) {
    org.junit.Assert.assertThrows(E::class.java, call)
  }
}
