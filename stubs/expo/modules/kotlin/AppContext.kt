// Stand-in for Expo's modules core: the app context that the host hands each module.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context

class AppContext(val reactContext: Context?, val currentActivity: Activity?)
