package androidx.lifecycle

class i_2 {

  private var a: h_2.c_2? = null

  private var b: c_2? = null

  fun c() {
    throw NullPointerException()
  }
}
