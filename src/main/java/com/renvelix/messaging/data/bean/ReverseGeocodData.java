package com.renvelix.messaging.data.bean;

import java.util.List;

/**
 * The reverse-geocoding service's answer (a GeoJSON feature collection): the places near a point.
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

    /** The place's point: GeoJSON coordinates, longitude first. */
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
