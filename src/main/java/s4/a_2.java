package s4;

import java.io.IOException;

import r4.f_2;
import r4.k_2;
import r4.q_2;

/**
 * Null input and null values are handled here, so the delegate never receives either.
 */
public final class a_2<T> extends f_2<T> {
  private final f_2<T> delegate;

  public a_2(f_2<T> delegate) {
    this.delegate = delegate;
  }

  @Override public T b(k_2 reader) throws IOException {
    if (reader.Q() == k_2.b_2.NULL) {
      return reader.M();
    }
    return delegate.b(reader);
  }

  @Override public void h(q_2 writer, T value) throws IOException {
    if (value == null) {
      writer.B();
    } else {
      delegate.h(writer, value);
    }
  }

  @Override public String toString() {
    return delegate + ".nullSafe()";
  }
}
