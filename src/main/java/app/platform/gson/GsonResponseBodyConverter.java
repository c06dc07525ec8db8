package app.platform.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    // Decode the body with its declared charset, UTF-8 by default. The reader is cached by the
    // body, so later reads of the same body reuse it.
    Reader reader = value.charStream();
    JsonReader jsonReader = gson.newJsonReader(reader);
    T result;
    try {
      result = adapter.read(jsonReader);
      // Content left after the first JSON value is rejected, not ignored.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      // The body is closed after both success and failure.
      value.close();
    }
    return result;
  }
}
