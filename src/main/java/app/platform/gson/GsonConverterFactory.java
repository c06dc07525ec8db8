package app.platform.gson;

import i.e.e.j_2;
import i.e.e.z;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.j0;
import l.m0;

import app.platform.d0;
import app.platform.h_2;

/**
 * Builds a request converter and a response converter for each declared type.
 */
public final class GsonConverterFactory extends h_2.a {

  public final j_2 gson;

  @Override
  public h_2<?, j0> a(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, d0 retrofit) {
    // The adapter is fetched once here and reused by every conversion the returned converter does.
    z<?> adapter = gson.e(new i.e.e.d0.a<>(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override
  public h_2<m0, ?> b(Type type, Annotation[] annotations, d0 retrofit) {
    z<?> adapter = gson.e(new i.e.e.d0.a<>(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  public GsonConverterFactory(j_2 gson) {
    this.gson = gson;
  }
}
