/*
 * Holds a lifecycle state and a c_2 reference; c() always throws NullPointerException.
 */
package androidx.lifecycle

class i_2 {

  private var a: Lifecycle.State? = null

  private var b: c_2? = null

  fun c() {
    throw NullPointerException()
  }
}
