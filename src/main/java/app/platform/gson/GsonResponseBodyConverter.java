package app.platform.gson;

import i.e.e.j_2;
import i.e.e.p_2;
import i.e.e.z;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import l.a0;
import l.m0;

import app.platform.h_2;

public final class GsonResponseBodyConverter<T> implements h_2<m0, T> {
  public final j_2 gson;
  public final z<T> adapter;

  public GsonResponseBodyConverter(j_2 gson, z<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(m0 value) throws IOException {
    j_2 gson = this.gson;
    Reader reader = value.b;
    // The reader is cached in value.b, so later reads of the same body reuse it.
    if (reader == null) {
      // Decode the body with its declared charset, UTF-8 by default
      m.h_2 source = value.f();
      a0 contentType = value.b();
      Charset charset = StandardCharsets.UTF_8;
      if (contentType != null) {
        try {
          if (contentType.c != null) {
            // Unknown or malformed charset names throw IllegalArgumentException and leave UTF-8 in
            // place.
            charset = Charset.forName(contentType.c);
          }
        } catch (IllegalArgumentException ignored) {
        }
      }
      reader = new m0.a(source, charset);
      value.b = reader;
    }
    i.e.e.e0.a jsonReader = new i.e.e.e0.a(reader);
    jsonReader.c = gson.j;
    T result;
    try {
      result = adapter.a(jsonReader);
      // Content left after the first JSON value is rejected, not ignored.
      if (jsonReader.G() != i.e.e.e0.b.END_DOCUMENT) {
        throw new p_2("JSON document was not fully consumed.");
      }
    } finally {
      // The body is closed after both success and failure.
      value.close();
    }
    return result;
  }
}
