package com.welrovan;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LauncherProto$GridState
        extends GeneratedMessageLite<LauncherProto$GridState, LauncherProto$GridState.Builder>
        implements LauncherProto$GridStateOrBuilder {

    public static final int DEVICE_TYPE_FIELD_NUMBER = 3;
    public static final int GRID_SIZE_FIELD_NUMBER = 1;
    public static final int HOTSEAT_COUNT_FIELD_NUMBER = 2;
    private static final LauncherProto$GridState DEFAULT_INSTANCE;
    private static volatile Parser<LauncherProto$GridState> PARSER;
    private int deviceType_;
    private int hotseatCount_;
    private String gridSize_ = "";

    private LauncherProto$GridState() {}

    private void clearDeviceType() {
        this.deviceType_ = 0;
    }

    private void clearGridSize() {
        this.gridSize_ = getDefaultInstance().getGridSize();
    }

    private void clearHotseatCount() {
        this.hotseatCount_ = 0;
    }

    public static LauncherProto$GridState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LauncherProto$GridState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceType(int value) {
        this.deviceType_ = value;
    }

    private void setGridSize(String value) {
        value.getClass();
        this.gridSize_ = value;
    }

    private void setGridSizeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gridSize_ = byteString.toStringUtf8();
    }

    private void setHotseatCount(int value) {
        this.hotseatCount_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"gridSize_", "hotseatCount_", "deviceType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u0004\u0003\u0004", objArr);
            }
            case NEW_MUTABLE_INSTANCE:
                return new LauncherProto$GridState();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<LauncherProto$GridState> parser = PARSER;
                if (parser == null) {
                    synchronized (LauncherProto$GridState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getDeviceType() {
        return this.deviceType_;
    }

    @Override
    public String getGridSize() {
        return this.gridSize_;
    }

    @Override
    public ByteString getGridSizeBytes() {
        return ByteString.copyFromUtf8(this.gridSize_);
    }

    @Override
    public int getHotseatCount() {
        return this.hotseatCount_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LauncherProto$GridState launcherProto$GridState) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(launcherProto$GridState);
    }

    public static LauncherProto$GridState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LauncherProto$GridState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    static {
        LauncherProto$GridState launcherProto$GridState = new LauncherProto$GridState();
        DEFAULT_INSTANCE = launcherProto$GridState;
        GeneratedMessageLite.registerDefaultInstance(LauncherProto$GridState.class, launcherProto$GridState);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LauncherProto$GridState, Builder>
            implements LauncherProto$GridStateOrBuilder {
        private Builder() {
            super(LauncherProto$GridState.DEFAULT_INSTANCE);
        }

        public Builder clearDeviceType() {
            copyOnWrite();
            ((LauncherProto$GridState) this.instance).clearDeviceType();
            return this;
        }

        public Builder clearGridSize() {
            copyOnWrite();
            ((LauncherProto$GridState) this.instance).clearGridSize();
            return this;
        }

        public Builder clearHotseatCount() {
            copyOnWrite();
            ((LauncherProto$GridState) this.instance).clearHotseatCount();
            return this;
        }

        @Override
        public int getDeviceType() {
            return this.instance.getDeviceType();
        }

        @Override
        public String getGridSize() {
            return this.instance.getGridSize();
        }

        @Override
        public ByteString getGridSizeBytes() {
            return this.instance.getGridSizeBytes();
        }

        @Override
        public int getHotseatCount() {
            return this.instance.getHotseatCount();
        }

        public Builder setDeviceType(int i) {
            copyOnWrite();
            ((LauncherProto$GridState) this.instance).setDeviceType(i);
            return this;
        }

        public Builder setGridSize(String str) {
            copyOnWrite();
            ((LauncherProto$GridState) this.instance).setGridSize(str);
            return this;
        }

        public Builder setGridSizeBytes(ByteString byteString) {
            copyOnWrite();
            ((LauncherProto$GridState) this.instance).setGridSizeBytes(byteString);
            return this;
        }

        public Builder setHotseatCount(int i) {
            copyOnWrite();
            ((LauncherProto$GridState) this.instance).setHotseatCount(i);
            return this;
        }
    }

    public static LauncherProto$GridState parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static LauncherProto$GridState parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static LauncherProto$GridState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LauncherProto$GridState parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static LauncherProto$GridState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LauncherProto$GridState parseFrom(byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
                extensionRegistryLite);
    }

    public static LauncherProto$GridState parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LauncherProto$GridState parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static LauncherProto$GridState parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LauncherProto$GridState parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }
}
