/*
 * Gives static factories that each create a new RequestConfig and set one field (source, resource
 * class or resource model) through setters inherited from BaseRequestConfig, which return
 * RequestConfig here.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class RequestConfig extends BaseRequestConfig<RequestConfig> {
  @CheckResult
  @NonNull
  public static RequestConfig fromSource(@NonNull ResourceSource source) {
    return new RequestConfig().setResourceSource(source);
  }

  @CheckResult
  @NonNull
  public static RequestConfig fromClass(@NonNull Class<?> clazz) {
    return new RequestConfig().setResourceClass(clazz);
  }

  @CheckResult
  @NonNull
  public static RequestConfig fromResource(@NonNull ResourceModel resource) {
    return new RequestConfig().setResourceModel(resource);
  }


  @Override
  public boolean equals(Object o) {
    // Requires a RequestConfig, then compares inherited state; hashCode uses the same state, so
    // equal configs hash alike.
    return o instanceof RequestConfig && super.equals(o);
  }


  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
