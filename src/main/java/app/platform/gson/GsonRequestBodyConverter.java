package app.platform.gson;

import i.e.e.j_2;
import i.e.e.z;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import l.a0;
import l.g0;
import l.j0;

import m.e;
import m.f_2;

import app.platform.h_2;

public final class GsonRequestBodyConverter<T> implements h_2<T, j0> {
  public static final a0 MEDIA_TYPE = a0.a("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final j_2 gson;
  public final z<T> adapter;

  public GsonRequestBodyConverter(j_2 gson, z<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public j0 a(T value) throws IOException {
    // The value is written to an in-memory buffer as UTF-8, which matches the charset in
    // MEDIA_TYPE.
    f_2 buffer = new f_2();
    Writer writer = new OutputStreamWriter(new e(buffer), UTF_8);
    i.e.e.e0.c jsonWriter = gson.g(writer);
    adapter.b(jsonWriter, value);
    // The writer must be closed before the buffer is read, so that buffered characters reach it.
    jsonWriter.close();
    return new g0(MEDIA_TYPE, buffer.m());
  }
}
