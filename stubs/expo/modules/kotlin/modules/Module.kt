// Stand-in for Expo's modules core: the base class of a native module.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  /** Set by the host before it calls any function. */
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinition
}
