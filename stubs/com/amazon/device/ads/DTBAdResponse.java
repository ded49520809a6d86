// Stand-in for Amazon Publisher Services' bid response (ad service, not rebuilt).
package com.amazon.device.ads;

public class DTBAdResponse {
}
