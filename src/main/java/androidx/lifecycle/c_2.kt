/*
 * Both methods unconditionally throw NullPointerException whenever they are called.
 */
package androidx.lifecycle

class c_2 {

  fun a() {
    throw NullPointerException()
  }

  fun b() {
    throw NullPointerException()
  }
}
