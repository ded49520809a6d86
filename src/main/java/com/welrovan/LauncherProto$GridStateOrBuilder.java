/*
 * Read-only view of the three GridState fields, shared by the message and its builder.
 */
package com.welrovan;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LauncherProto$GridStateOrBuilder extends MessageLiteOrBuilder {
    int getDeviceType();

    String getGridSize();

    ByteString getGridSizeBytes();

    int getHotseatCount();
}
