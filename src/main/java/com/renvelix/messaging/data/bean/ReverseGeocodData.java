package com.renvelix.messaging.data.bean;

import java.util.List;

/**
 * The answer of the Photon reverse-geocoding service (GeoJSON): places near a point, each with its
 * coordinates [longitude, latitude] and its name and address parts.
 */
public class ReverseGeocodData {

    public List<Feature> features;

    public List<Feature> getFeatures() {
        return features;
    }

    public static class Feature {
        public Geometry geometry;
        public Properties properties;

        public Geometry getGeometry() {
            return geometry;
        }

        public Properties getProperties() {
            return properties;
        }
    }

    public static class Geometry {
        public List<Double> coordinates;

        public List<Double> getCoordinates() {
            return coordinates;
        }
    }

    public static class Properties {
        public String name;
        public String street;
        public String city;
        public String country;

        public String getName() {
            return name;
        }

        public String getStreet() {
            return street;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }
    }
}
