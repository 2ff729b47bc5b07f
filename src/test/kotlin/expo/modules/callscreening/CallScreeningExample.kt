/*
 * Runs each listed module through one fixed script of calls and prints one line per call instead
 * of asserting, so its output is checked by eye.
 */
package expo.modules.callscreening

import android.app.Activity
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.Module
import java.io.File
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Plays the Expo host under Robolectric: registers the modules that expo-module.config.json names,
 * then calls each job by name as the app's JavaScript would. Run: mvn -q test -Dtest=CallScreeningExample
 */
@RunWith(RobolectricTestRunner::class)
class CallScreeningExample {
  @Test
  fun run() {
    // The path is relative to the working directory, and a missing file or a config without
    // android.modules throws before any module runs.
    val modules = JSONObject(File("expo-module.config.json").readText()).getJSONObject("android").getJSONArray("modules")
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    for (i in 0 until modules.length()) {
      // Each entry must name a Module subclass with a no-argument constructor, or the loop stops
      // with an exception.
      val module = Class.forName(modules.getString(i)).getDeclaredConstructor().newInstance() as Module
      module.appContext = AppContext(RuntimeEnvironment.getApplication(), activity)
      val definition = module.definition()
      fun js(name: String, vararg args: Any?) =
        println("${definition.name}.$name(${args.joinToString()}) -> ${definition.call(name, *args)}")
      js("isRoleHeld")
      js("requestRole")
      js("setEnabled", true)
      js("isEnabled")
      js("setAllowedNumbers", listOf("+15550100", "+15550101"))
      js("setForwardingActive", true)
      // Numbers go in as Double and arrays as List, the shapes in which JavaScript values arrive.
      js("setRingAllUntil", 1765000000123.0)
      js("ringAllUntil")
      js("dialCode", "*123#")
      js("openDialerCode", "*123#")
      js("getCarrierInfo")
    }
  }
}
