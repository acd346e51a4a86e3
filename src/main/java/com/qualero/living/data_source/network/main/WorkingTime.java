/*
 * Holds working-hours data that Gson decodes from JSON: start and end times as raw strings, an end
 * message, and a numeric status with its display label. Nothing here parses or validates the
 * values, so the times keep whatever format the JSON sends.
 */
package com.qualero.living.data_source.network.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkingTime {

@SerializedName("time_start")
@Expose
private String timeStart;
@SerializedName("time_end")
@Expose
private String timeEnd;
@SerializedName("time_end_message")
@Expose
private String timeEndMessage;
/**
 * This is an Integer, so a missing status is null, and unboxing it into an int would throw a
 * NullPointerException.
 */
@SerializedName("working_status")
@Expose
private Integer workingStatus;
@SerializedName("working_status_label")
@Expose
private String workingStatusLabel;

public String getTimeStart() {
return timeStart;
}

public void setTimeStart(String timeStart) {
this.timeStart = timeStart;
}

public String getTimeEnd() {
return timeEnd;
}

public void setTimeEnd(String timeEnd) {
this.timeEnd = timeEnd;
}

public String getTimeEndMessage() {
return timeEndMessage;
}

public void setTimeEndMessage(String timeEndMessage) {
this.timeEndMessage = timeEndMessage;
}

public Integer getWorkingStatus() {
return workingStatus;
}

public void setWorkingStatus(Integer workingStatus) {
this.workingStatus = workingStatus;
}

public String getWorkingStatusLabel() {
return workingStatusLabel;
}

public void setWorkingStatusLabel(String workingStatusLabel) {
this.workingStatusLabel = workingStatusLabel;
}

}
