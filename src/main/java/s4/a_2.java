/*
 * Wraps a Moshi JsonAdapter so that JSON null reads as null and a null value writes as JSON null.
 * Every other case goes to the wrapped adapter, so it never sees a null on either path.
 */
package s4;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class a_2<T> extends JsonAdapter<T> {
  private final JsonAdapter<T> delegate;

  public a_2(JsonAdapter<T> delegate) {
    this.delegate = delegate;
  }

  @Override public T fromJson(JsonReader reader) throws IOException {
    // peek does not consume anything; nextNull consumes the null token and returns null.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    return delegate.fromJson(reader);
  }

  @Override public void toJson(JsonWriter writer, T value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      delegate.toJson(writer, value);
    }
  }

  @Override public String toString() {
    // Names the wrapped adapter followed by .nullSafe().
    return delegate + ".nullSafe()";
  }
}
