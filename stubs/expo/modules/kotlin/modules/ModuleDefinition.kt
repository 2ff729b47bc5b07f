// Stand-in for Expo's modules core: the builder of a module's name and functions, which keeps each
// function so that the host can call it by name with the arguments that JavaScript passes
// (numbers as Double, arrays as List).
package expo.modules.kotlin.modules

class ModuleDefinition(body: ModuleDefinition.() -> Unit) {
  var name = ""
    private set

  private val functions = mutableMapOf<String, (List<Any?>) -> Any?>()

  init {
    body()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun Function(name: String, body: () -> Any?) {
    functions[name] = { body() }
  }

  fun <A> Function(name: String, body: (A) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    functions[name] = { args -> body(args.single() as A) }
  }

  /** What the host does when JavaScript calls `name(...args)`; Unit reaches JavaScript as null. */
  fun call(name: String, vararg args: Any?): Any? =
    functions.getValue(name)(args.toList()).takeUnless { it == Unit }
}
