/*
 * The Builder writes into a single node, and build() hands back that same node.
 */
package com.baidu.navisdk.adapter;

import java.io.Serializable;

/** Stand-in for the Baidu navigation SDK's route point (the SDK is not served): a named coordinate. */
public class BNRoutePlanNode implements Serializable {

    private double latitude;
    private double longitude;
    private String name;
    private int coordinateType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public static class Builder {

        private final BNRoutePlanNode node = new BNRoutePlanNode();

        public Builder latitude(double latitude) {
            node.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            node.longitude = longitude;
            return this;
        }

        public Builder name(String name) {
            node.name = name;
            return this;
        }

        public Builder coordinateType(int coordinateType) {
            node.coordinateType = coordinateType;
            return this;
        }

        public BNRoutePlanNode build() {
            return node;
        }
    }
}
