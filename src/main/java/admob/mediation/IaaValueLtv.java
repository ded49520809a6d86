/*
 * Serializable holder of six independent boolean flags, top10 through top60, each with a getter
 * and a setter. toString lists all six flags. No method reads or changes one flag based on
 * another, so each can be set on its own.
 */
package admob.mediation;

import java.io.Serializable;

public class IaaValueLtv implements Serializable {

    /**
     * Every flag starts true, so a newly constructed instance has all six enabled.
     */
    public boolean top10 = true;
    public boolean top20 = true;
    public boolean top30 = true;
    public boolean top40 = true;
    public boolean top50 = true;
    public boolean top60 = true;

    public void setTop60(boolean top60) {
        this.top60 = top60;
    }

    public void setTop30(boolean top30) {
        this.top30 = top30;
    }

    public boolean getTop30() {
        return top30;
    }

    public boolean getTop40() {
        return top40;
    }

    public void setTop50(boolean top50) {
        this.top50 = top50;
    }

    public void setTop10(boolean top10) {
        this.top10 = top10;
    }

    public boolean getTop10() {
        return top10;
    }

    public void setTop40(boolean top40) {
        this.top40 = top40;
    }

    public boolean getTop50() {
        return top50;
    }

    public void setTop20(boolean top20) {
        this.top20 = top20;
    }

    public boolean getTop20() {
        return top20;
    }

    public boolean getTop60() {
        return top60;
    }

    @Override
    public String toString() {
        return "IaaValueLtv{" +
                "top10=" + top10 +
                ", top20=" + top20 +
                ", top30=" + top30 +
                ", top40=" + top40 +
                ", top50=" + top50 +
                ", top60=" + top60 +
                '}';
    }
}
