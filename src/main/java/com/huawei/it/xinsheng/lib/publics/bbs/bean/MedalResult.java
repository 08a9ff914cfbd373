/*
 * Holds one medal's fields and makes them Parcelable so they can travel in intents or bundles.
 * CREATOR rebuilds an instance from a parcel, and writeToParcel flattens one.
 */
package com.huawei.it.xinsheng.lib.publics.bbs.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A medal awarded to the user.
 */
public class MedalResult implements Parcelable {
    private String medal_id;
    private String medal_name;
    private String medal_desc;
    private String bigAttach;
    private String conferTime;
    private int sort;

    /**
     * The Parcelable contract requires a public static field with exactly this name.
     */
    public static final Creator<MedalResult> CREATOR = new Creator<MedalResult>() {
        @Override
        public MedalResult createFromParcel(Parcel in) {
            // Reads the fields in exactly the order writeToParcel writes them, five strings then
            // the int; changing one side alone shifts every later field.
            MedalResult medal = new MedalResult();
            medal.medal_id = in.readString();
            medal.medal_name = in.readString();
            medal.medal_desc = in.readString();
            medal.bigAttach = in.readString();
            medal.conferTime = in.readString();
            medal.sort = in.readInt();
            return medal;
        }

        @Override
        public MedalResult[] newArray(int size) {
            return new MedalResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString gives the null back.
        dest.writeString(medal_id);
        dest.writeString(medal_name);
        dest.writeString(medal_desc);
        dest.writeString(bigAttach);
        dest.writeString(conferTime);
        dest.writeInt(sort);
    }

    @Override
    public int describeContents() {
        // 0 says the contents hold no file descriptors.
        return 0;
    }

    public String getMedal_id() {
        return medal_id;
    }

    public String getMedal_name() {
        return medal_name;
    }

    public String getMedal_desc() {
        return medal_desc;
    }

    public String getBigAttach() {
        return bigAttach;
    }

    public String getConferTime() {
        return conferTime;
    }

    public int getSort() {
        return sort;
    }
}
