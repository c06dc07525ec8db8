/*
 * Chooses how reflective default-method calls and callback delivery work for the running VM.
 * PLATFORM is built once: a VM named Dalvik gets the Android subclass, and any other VM gets the
 * base class with lookup support on. The constructor tries to get the private Lookup(Class, int)
 * constructor. invokeDefaultMethod uses it when it was found and MethodHandles.lookup() otherwise.
 * Android also posts callbacks to the main thread and refuses default-method calls below API 26.
 */
package app.platform;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class Platform {
  public static final Platform PLATFORM = "Dalvik".equals(System.getProperty("java.vm.name"))
      ? new Platform.Android()
      : new Platform(true);

  public final boolean supportsLookup;
  public final Constructor<MethodHandles.Lookup> lookupConstructor;

  public Platform(boolean supportsLookup) {
    this.supportsLookup = supportsLookup;

    Constructor<MethodHandles.Lookup> lookupConstructor = null;
    if (supportsLookup) {
      try {
        // Reflectively opens the private Lookup constructor; if the runtime lacks it, the field
        // stays null and the public lookup path below is used.
        lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
        lookupConstructor.setAccessible(true);
      } catch (NoClassDefFoundError ignored) {
        // Falls back to MethodHandles.lookup()
      } catch (NoSuchMethodException ignored) {
      }
    }
    this.lookupConstructor = lookupConstructor;
  }

  public Executor defaultCallbackExecutor() {
    return null;
  }

  @IgnoreJRERequirement
  public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args)
      throws Throwable {

    // Use the private Lookup constructor when it is available
    if (lookupConstructor != null) {
      // Passing -1 as the mode sets every mode bit, so this Lookup can call unreflectSpecial on
      // declaringClass and bind the receiver.
      return lookupConstructor.newInstance(declaringClass, -1).unreflectSpecial(method, declaringClass)
          .bindTo(object)
          .invokeWithArguments(args);
    }
    return MethodHandles.lookup()
        .unreflectSpecial(method, declaringClass)
        .bindTo(object)
        .invokeWithArguments(args);
  }

  public static final class Android extends Platform {
    public Android() {
      // Lookup support is only attempted from API 24.
      super(Build.VERSION.SDK_INT >= 24);
    }

    @Override public Executor defaultCallbackExecutor() {
      return new MainThreadExecutor();
    }

    @Override
    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
        Object... args) throws Throwable {
      // Every level below 26 throws here, including those under 24 that never loaded a lookup
      // constructor.
      if (Build.VERSION.SDK_INT < 26) {
        throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not "
            + "supported");
      }
      return super.invokeDefaultMethod(method, declaringClass, object, args);
    }

    public static final class MainThreadExecutor implements Executor {
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override public void execute(Runnable r) {
        handler.post(r);
      }
    }
  }
}
