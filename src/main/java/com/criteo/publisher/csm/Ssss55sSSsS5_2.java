/*
 * Wraps another metric store and caps how many metrics it takes. The update call is forwarded
 * while the delegate's count is below config.getMetricLimit(). At or above the limit, it is
 * forwarded only when sSss returns true for the impression id. Every other method forwards
 * straight to the delegate.
 */
package com.criteo.publisher.csm;

import app.util3.ConfigProvider;

import androidx.annotation.NonNull;

import java.util.Collection;

import metrics.MetricConsumer;

public class Ssss55sSSsS5_2 extends sSss {

  @NonNull
  public final sSss delegate;

  @NonNull
  public final ConfigProvider config;

  public Ssss55sSSsS5_2(@NonNull sSss delegate, @NonNull ConfigProvider config) {
    this.delegate = delegate;
    this.config = config;
  }

  // Once the limit is reached, only metrics that already exist are still updated.
  @Override
  public void s5SS5S5S5S5S5(
      @NonNull String impressionId,
      @NonNull sSss.Ssss55sSSsS5_2 callback) {
    // Example: with a limit of 2 and a count of 2, an id for which sSss is false returns here and
    // its callback is never invoked.
    if (SSS555s5S5() >= config.getMetricLimit()) {
      if (!sSss(impressionId)) {
        return;
      }
    }

    delegate.s5SS5S5S5S5S5(impressionId, callback);
  }

  @Override
  public int SSS555s5S5() {
    return delegate.SSS555s5S5();
  }

  @Override
  @NonNull
  public Collection<Metric> Ssss55sSSsS5() {
    return delegate.Ssss55sSSsS5();
  }

  @Override
  public void sSsSSS5s(@NonNull String impressionId, @NonNull MetricConsumer metric) {
    delegate.sSsSSS5s(impressionId, metric);
  }

  @Override
  public boolean sSss(@NonNull String impressionId) {
    return delegate.sSss(impressionId);
  }
}
