package com.android.launcher3.logger;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LauncherAtomExtensions {
    private LauncherAtomExtensions() {}

    public static final class ExtendedContainers
            extends GeneratedMessageLite<
            ExtendedContainers, ExtendedContainers.Builder>
            implements ExtendedContainersOrBuilder {

        /**
         * Which member of the container oneof is currently set.
         */
        public enum ContainerCase {
            DEVICE_SEARCH_RESULT_CONTAINER(1),
            CORRECTED_DEVICE_SEARCH_RESULT_CONTAINER(2),
            CONTAINER_NOT_SET(0);
            private final int value;

            ContainerCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static ContainerCase valueOf(int value) {
                return forNumber(value);
            }

            public static ContainerCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return DEVICE_SEARCH_RESULT_CONTAINER;
                    case 2:
                        return CORRECTED_DEVICE_SEARCH_RESULT_CONTAINER;
                    case 0:
                        return CONTAINER_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        private int containerCase_ = 0;
        private Object container_;
        private int bitField0_;

        private ExtendedContainers() {}

@Override
      public  ContainerCase
        getContainerCase() {
          return ContainerCase.forNumber(containerCase_);
        }

        private void clearContainer() {
            containerCase_ = 0;
            container_ = null;
        }

        public static final int DEVICE_SEARCH_RESULT_CONTAINER_FIELD_NUMBER = 1;
        /**
         * @return Whether the deviceSearchResultContainer field is set.
         */
        @Override
        public boolean hasDeviceSearchResultContainer() {
            return containerCase_ == 1;
        }
        /**
         * @return The deviceSearchResultContainer.
         */
        @Override
        public  DeviceSearchResultContainer
        getDeviceSearchResultContainer() {
            if (containerCase_ == 1) {
                return  (DeviceSearchResultContainer) container_;
            }
            return
                    DeviceSearchResultContainer.getDefaultInstance();
        }
        private void setDeviceSearchResultContainer(
                DeviceSearchResultContainer value) {
            value.getClass();
            container_ = value;
            containerCase_ = 1;
        }
        private void mergeDeviceSearchResultContainer(
                DeviceSearchResultContainer value) {
            value.getClass();
            if (containerCase_ == 1
                    && container_ != DeviceSearchResultContainer.getDefaultInstance()) {
                container_ = DeviceSearchResultContainer.newBuilder(
                                (DeviceSearchResultContainer) container_)
                        .mergeFrom(value).buildPartial();
            } else {
                container_ = value;
            }
            containerCase_ = 1;
        }
        private void clearDeviceSearchResultContainer() {
            if (containerCase_ == 1) {
                containerCase_ = 0;
                container_ = null;
            }
        }

        public static final int CORRECTED_DEVICE_SEARCH_RESULT_CONTAINER_FIELD_NUMBER = 2;
        /**
         * @return Whether the correctedDeviceSearchResultContainer field is set.
         */
        @Override
        public boolean hasCorrectedDeviceSearchResultContainer() {
            return containerCase_ == 2;
        }
        /**
         * @return The correctedDeviceSearchResultContainer.
         */
        @Override
        public  CorrectedDeviceSearchResultContainer
        getCorrectedDeviceSearchResultContainer() {
            if (containerCase_ == 2) {
                return  (CorrectedDeviceSearchResultContainer) container_;
            }
            return
                    CorrectedDeviceSearchResultContainer.getDefaultInstance();
        }
        private void setCorrectedDeviceSearchResultContainer(
                CorrectedDeviceSearchResultContainer value) {
            value.getClass();
            container_ = value;
            containerCase_ = 2;
        }
        private void mergeCorrectedDeviceSearchResultContainer(
                CorrectedDeviceSearchResultContainer value) {
            value.getClass();
            if (containerCase_ == 2
                    && container_ != CorrectedDeviceSearchResultContainer.getDefaultInstance()) {
                container_ = CorrectedDeviceSearchResultContainer.newBuilder(
                                (CorrectedDeviceSearchResultContainer) container_)
                        .mergeFrom(value).buildPartial();
            } else {
                container_ = value;
            }
            containerCase_ = 2;
        }
        private void clearCorrectedDeviceSearchResultContainer() {
            if (containerCase_ == 2) {
                containerCase_ = 0;
                container_ = null;
            }
        }


        public static  ExtendedContainers
        parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static  ExtendedContainers
        parseDelimitedFrom(java
                .io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static  ExtendedContainers
        parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static  ExtendedContainers
        parseFrom(ByteBuffer data,
                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  ExtendedContainers parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static  ExtendedContainers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  ExtendedContainers parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static  ExtendedContainers parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  ExtendedContainers parseFrom(
                InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static  ExtendedContainers parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static  ExtendedContainers parseFrom(
                CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static  ExtendedContainers parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static  Builder
        newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static  Builder
        newBuilder(
                ExtendedContainers prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new  ExtendedContainers();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "container_",
                            "containerCase_",
                            "bitField0_",
                            DeviceSearchResultContainer.class,
                            CorrectedDeviceSearchResultContainer.class,
                    };
                    // Schema of the oneof fields for the lite runtime.
                    String info =
                            "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001"
                                    +
                                    "\u103c\u0000\u0002\u103c\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<
                            ExtendedContainers> parser = PARSER;
                    if (parser == null) {
                        synchronized (ExtendedContainers.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<
                                                ExtendedContainers>
                                                (DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final
                ExtendedContainers
                DEFAULT_INSTANCE;
        static {
            ExtendedContainers defaultInstance = new ExtendedContainers();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ExtendedContainers.class, defaultInstance);
        }

        public static ExtendedContainers getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<
                ExtendedContainers> PARSER;

        public static Parser<ExtendedContainers> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ExtendedContainers,
                        Builder> implements
                ExtendedContainersOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * @return The containerCase.
             */
            @Override

            public ContainerCase getContainerCase() {
                return instance.getContainerCase();
            }

            public  Builder clearContainer() {
                copyOnWrite();
                instance.clearContainer();
                return this;
            }


            /**
             * @return Whether the deviceSearchResultContainer field is set.
             */
            @Override
            public boolean hasDeviceSearchResultContainer() {
                return instance.hasDeviceSearchResultContainer();
            }
            /**
             * @return The deviceSearchResultContainer.
             */
            @Override
            public  DeviceSearchResultContainer getDeviceSearchResultContainer() {
                return instance.getDeviceSearchResultContainer();
            }
            public Builder setDeviceSearchResultContainer(DeviceSearchResultContainer
                                                                  value) {
                copyOnWrite();
                instance.setDeviceSearchResultContainer(value);
                return this;
            }
            public Builder setDeviceSearchResultContainer(
                    DeviceSearchResultContainer.Builder builderForValue) {
                copyOnWrite();
                instance.setDeviceSearchResultContainer(builderForValue.build());
                return this;
            }
            public Builder mergeDeviceSearchResultContainer(DeviceSearchResultContainer
                                                                    value) {
                copyOnWrite();
                instance.mergeDeviceSearchResultContainer(value);
                return this;
            }
            public Builder clearDeviceSearchResultContainer() {
                copyOnWrite();
                instance.clearDeviceSearchResultContainer();
                return this;
            }

            /**
             * @return Whether the correctedDeviceSearchResultContainer field is set.
             */
            @Override
            public boolean hasCorrectedDeviceSearchResultContainer() {
                return instance.hasCorrectedDeviceSearchResultContainer();
            }
            /**
             * @return The correctedDeviceSearchResultContainer.
             */
            @Override
            public  CorrectedDeviceSearchResultContainer
            getCorrectedDeviceSearchResultContainer() {
                return instance.getCorrectedDeviceSearchResultContainer();
            }
            public Builder setCorrectedDeviceSearchResultContainer(
                    CorrectedDeviceSearchResultContainer value) {
                copyOnWrite();
                instance.setCorrectedDeviceSearchResultContainer(value);
                return this;
            }
            public Builder setCorrectedDeviceSearchResultContainer(
                    CorrectedDeviceSearchResultContainer.Builder builderForValue) {
                copyOnWrite();
                instance.setCorrectedDeviceSearchResultContainer(builderForValue.build());
                return this;
            }
            public Builder mergeCorrectedDeviceSearchResultContainer(
                    CorrectedDeviceSearchResultContainer value) {
                copyOnWrite();
                instance.mergeCorrectedDeviceSearchResultContainer(value);
                return this;
            }
            public Builder clearCorrectedDeviceSearchResultContainer() {
                copyOnWrite();
                instance.clearCorrectedDeviceSearchResultContainer();
                return this;
            }
        }

    }

    public interface ExtendedContainersOrBuilder extends MessageLiteOrBuilder {

        /**
         * @return Whether the deviceSearchResultContainer field is set.
         */
        boolean hasDeviceSearchResultContainer();
        /**
         * @return The deviceSearchResultContainer.
         */
        DeviceSearchResultContainer getDeviceSearchResultContainer();

        /**
         * @return Whether the correctedDeviceSearchResultContainer field is set.
         */
        boolean hasCorrectedDeviceSearchResultContainer();
        /**
         * @return The correctedDeviceSearchResultContainer.
         */
        CorrectedDeviceSearchResultContainer getCorrectedDeviceSearchResultContainer();

        ExtendedContainers.ContainerCase getContainerCase();
    }
    public static final class DeviceSearchResultContainer
            extends GeneratedMessageLite<DeviceSearchResultContainer,
                    DeviceSearchResultContainer.Builder> implements DeviceSearchResultContainerOrBuilder {

        private int bitField0_;
        public static final int QUERY_LENGTH_FIELD_NUMBER = 1;
        private int queryLength_;

        private DeviceSearchResultContainer() {}

        /**
         * @return Whether the queryLength field is set.
         */
        @Override
        public boolean hasQueryLength() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * @return The queryLength.
         */
        @Override
        public int getQueryLength() {
            return queryLength_;
        }
        /**
         * @param value The queryLength to set.
         */
        private void setQueryLength(int value) {
            bitField0_ |= 0x00000001;
            queryLength_ = value;
        }
        private void clearQueryLength() {
            bitField0_ = (bitField0_ & ~0x00000001);
            queryLength_ = 0;
        }


        public static  DeviceSearchResultContainer
        parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static  Builder
        newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static  Builder
        newBuilder(
                DeviceSearchResultContainer prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeviceSearchResultContainer();
                }
                case NEW_BUILDER: {
                    return new
                            Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "queryLength_",
                    };
                    // Schema of the single optional int field for the lite runtime.
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001"
                                    +
                                    "\u1004\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<
                            DeviceSearchResultContainer> parser = PARSER;
                    if (parser == null) {
                        synchronized (
                                DeviceSearchResultContainer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<
                                                DeviceSearchResultContainer>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final 
                DeviceSearchResultContainer
                DEFAULT_INSTANCE;
        static {
            DeviceSearchResultContainer defaultInstance = new DeviceSearchResultContainer();
// New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    DeviceSearchResultContainer.class, defaultInstance);
        }

        public static DeviceSearchResultContainer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<
                DeviceSearchResultContainer> PARSER;

        public static com.google.protobuf.Parser<DeviceSearchResultContainer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        public static  DeviceSearchResultContainer
        parseDelimitedFrom(java
                .io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static  DeviceSearchResultContainer
        parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static  DeviceSearchResultContainer
        parseFrom(ByteBuffer data,
                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  DeviceSearchResultContainer parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static  DeviceSearchResultContainer
        parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  DeviceSearchResultContainer parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static  DeviceSearchResultContainer parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  DeviceSearchResultContainer parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static  DeviceSearchResultContainer parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static  DeviceSearchResultContainer parseFrom(
                CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static  DeviceSearchResultContainer parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        DeviceSearchResultContainer,
                        Builder> implements
                DeviceSearchResultContainerOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * @return Whether the queryLength field is set.
             */
            @Override
            public boolean hasQueryLength() {
                return instance.hasQueryLength();
            }
            /**
             * @return The queryLength.
             */
            @Override
            public int getQueryLength() {
                return instance.getQueryLength();
            }
            /**
             * @param value The queryLength to set.
             * @return This builder for chaining.
             */
            public Builder setQueryLength(int value) {
                copyOnWrite();
                instance.setQueryLength(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearQueryLength() {
                copyOnWrite();
                instance.clearQueryLength();
                return this;
            }
        }

    }
    public interface DeviceSearchResultContainerOrBuilder extends MessageLiteOrBuilder {
        /**
         * @return Whether the queryLength field is set.
         */
        boolean hasQueryLength();
        /**
         * @return The queryLength.
         */
        int getQueryLength();
    }

    public static final class CorrectedDeviceSearchResultContainer
            extends GeneratedMessageLite<CorrectedDeviceSearchResultContainer,
                    CorrectedDeviceSearchResultContainer.Builder> implements CorrectedDeviceSearchResultContainerOrBuilder {

        private int bitField0_;
        public static final int QUERY_LENGTH_FIELD_NUMBER = 1;
        private int queryLength_;

        private CorrectedDeviceSearchResultContainer() {}

        /**
         * @return Whether the queryLength field is set.
         */
        @Override
        public boolean hasQueryLength() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * @return The queryLength.
         */
        @Override
        public int getQueryLength() {
            return queryLength_;
        }
        /**
         * @param value The queryLength to set.
         */
        private void setQueryLength(int value) {
            bitField0_ |= 0x00000001;
            queryLength_ = value;
        }
        private void clearQueryLength() {
            bitField0_ = (bitField0_ & ~0x00000001);
            queryLength_ = 0;
        }

        public static  CorrectedDeviceSearchResultContainer
        parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static  Builder
        newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static  Builder
        newBuilder(
                CorrectedDeviceSearchResultContainer prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CorrectedDeviceSearchResultContainer();
                }
                case NEW_BUILDER: {
                    return new
                            Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "queryLength_",
                    };
                    // Schema of the single optional int field for the lite runtime.
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001"
                                    +
                                    "\u1004\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<
                            CorrectedDeviceSearchResultContainer> parser = PARSER;
                    if (parser == null) {
                        synchronized (
                                CorrectedDeviceSearchResultContainer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<
                                                CorrectedDeviceSearchResultContainer>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final 
                CorrectedDeviceSearchResultContainer
                DEFAULT_INSTANCE;
        static {
            CorrectedDeviceSearchResultContainer defaultInstance = new CorrectedDeviceSearchResultContainer();
// New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    CorrectedDeviceSearchResultContainer.class, defaultInstance);
        }

        public static CorrectedDeviceSearchResultContainer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<
                CorrectedDeviceSearchResultContainer> PARSER;

        public static com.google.protobuf.Parser<CorrectedDeviceSearchResultContainer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        public static  CorrectedDeviceSearchResultContainer
        parseDelimitedFrom(java
                .io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static  CorrectedDeviceSearchResultContainer
        parseDelimitedFrom(
                java
                        .io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
                CorrectedDeviceSearchResultContainer
        parseFrom(ByteBuffer data,
                  ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  CorrectedDeviceSearchResultContainer parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static  CorrectedDeviceSearchResultContainer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  CorrectedDeviceSearchResultContainer parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static  CorrectedDeviceSearchResultContainer parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static  CorrectedDeviceSearchResultContainer parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static  CorrectedDeviceSearchResultContainer parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static  CorrectedDeviceSearchResultContainer parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static  CorrectedDeviceSearchResultContainer parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        CorrectedDeviceSearchResultContainer,
                        Builder> implements
                CorrectedDeviceSearchResultContainerOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * @return Whether the queryLength field is set.
             */
            @Override
            public boolean hasQueryLength() {
                return instance.hasQueryLength();
            }
            /**
             * @return The queryLength.
             */
            @Override
            public int getQueryLength() {
                return instance.getQueryLength();
            }
            /**
             * @param value The queryLength to set.
             * @return This builder for chaining.
             */
            public Builder setQueryLength(int value) {
                copyOnWrite();
                instance.setQueryLength(value);
                return this;
            }
            /**
             * @return This builder for chaining.
             */
            public Builder clearQueryLength() {
                copyOnWrite();
                instance.clearQueryLength();
                return this;
            }
        }
    }

    public interface CorrectedDeviceSearchResultContainerOrBuilder extends
            MessageLiteOrBuilder {
        /**
         * @return Whether the queryLength field is set.
         */
        boolean hasQueryLength();
        /**
         * @return The queryLength.
         */
        int getQueryLength();
    }


    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

}
