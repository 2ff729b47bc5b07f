// Stand-in for Expo's modules core: the errors that a module raises to JavaScript.
package expo.modules.kotlin.exception

object Exceptions {
  class ReactContextLost : IllegalStateException("The React context has been lost")

  class MissingActivity : IllegalStateException("The current activity is no longer available")
}
