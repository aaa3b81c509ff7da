/*
 * Holds one knowledge or study entry of a candidate and moves it between three forms: an Android
 * Parcel for passing between components, an org.json object for request bodies, and a conversion
 * from a study detail response. Gson annotations give the JSON key of each field. Parcel writing
 * and reading must keep the same field order, with the boolean sent as a single byte. Equality and
 * hashing cover all nine fields, so a clone compares equal to its source.
 */
package renteto.randstad_candidates.model.candidate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto;

public class CandidateKnowledgeDto implements Parcelable, Cloneable {

  @SerializedName("knowledgeGroupId")
  private String knowledgegroupid;
  @SerializedName("knowledgeId")
  private String knowledgeid;
  @SerializedName("knowledgeSpecialityId")
  private String knowledgespecialityid;
  @SerializedName("center_name")
  private String centerName;
  @SerializedName("comments")
  private String comments;
  @SerializedName("value")
  private String value;
  @SerializedName("begin_date")
  private String beginDate;
  @SerializedName("end_date")
  private String endDate;
  @SerializedName("in_progress")
  private boolean inProgress;

  public CandidateKnowledgeDto() {
  }

  /**
   * Copies from a study detail, leaving the group id and the value null. Level, degree and both
   * dates are dereferenced, so they must be non-null, and each date is stored as whatever its
   * toString returns.
   */
  public CandidateKnowledgeDto(CvStudiesResponseDetailDto studies) {
    knowledgeid = studies.getLevel().getId();
    knowledgespecialityid = studies.getDegree().getId();
    centerName = studies.getCenter();
    comments = studies.getComment();
    beginDate = studies.getBeginDate().toString();
    endDate = studies.getEndDate().toString();
    inProgress = studies.getCurrentlyStudying();
  }

  public CandidateKnowledgeDto(Parcel parcel){
    readFromParcel(parcel);
  }

  /**
   * Relies on implementing Cloneable for Object.clone to copy field by field; every field is a
   * String or a boolean, so the copy shares no mutable state with its source.
   */
  public CandidateKnowledgeDto clone() throws CloneNotSupportedException {
    return (CandidateKnowledgeDto) super.clone();
  }

  /**
   * Android uses this to rebuild instances from a Parcel; createFromParcel hands the Parcel to the
   * constructor that reads it.
   */
  public static final Creator<CandidateKnowledgeDto> CREATOR = new Creator<CandidateKnowledgeDto>() {
    public CandidateKnowledgeDto createFromParcel(Parcel in) {
      return new CandidateKnowledgeDto(in);
    }

    public CandidateKnowledgeDto[] newArray(int size) {
      return new CandidateKnowledgeDto[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match readFromParcel exactly, because a Parcel carries no field names and
    // swapping two writes would swap the values on read.
    dest.writeString(this.knowledgegroupid);
    dest.writeString(this.knowledgeid);
    dest.writeString(this.knowledgespecialityid);
    dest.writeString(this.centerName);
    dest.writeString(this.comments);
    dest.writeString(this.value);
    dest.writeString(this.beginDate);
    dest.writeString(this.endDate);
    // The boolean is written as byte 1 or 0, and readFromParcel treats any non-zero byte as true.
    dest.writeByte((byte) (inProgress ? 1 : 0));
  }

  public void readFromParcel(Parcel source){
    this.knowledgegroupid = source.readString();
    this.knowledgeid = source.readString();
    this.knowledgespecialityid = source.readString();
    this.centerName = source.readString();
    this.comments = source.readString();
    this.value = source.readString();
    this.beginDate = source.readString();
    this.endDate = source.readString();
    this.inProgress = source.readByte() != 0;
  }

  public String getKnowledgegroupid() {
    return knowledgegroupid;
  }

  public void setKnowledgegroupid(String knowledgegroupid) {
    this.knowledgegroupid = knowledgegroupid;
  }

  public String getKnowledgeid() {
    return knowledgeid;
  }

  public void setKnowledgeid(String knowledgeid) {
    this.knowledgeid = knowledgeid;
  }

  public String getKnowledgespecialityid() {
    return knowledgespecialityid;
  }

  public void setKnowledgespecialityid(String knowledgespecialityid) {
    this.knowledgespecialityid = knowledgespecialityid;
  }

  public String getCenterName() {
    return centerName;
  }

  public void setCenterName(String centerName) {
    this.centerName = centerName;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getBeginDate() {
    return beginDate;
  }

  public void setBeginDate(String beginDate) {
    this.beginDate = beginDate;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public boolean isInProgress() {
    return inProgress;
  }

  public void setInProgress(boolean inProgress) {
    this.inProgress = inProgress;
  }

  /**
   * Uses the same keys as the SerializedName annotations, so the object matches the Gson form;
   * org.json drops a key whose value is put as null, so unset String fields are left out.
   */
  public JSONObject toJsonObject() {
    JSONObject candidateKnowledgeJsonObject = new JSONObject();
    try {
      candidateKnowledgeJsonObject.put("knowledgeGroupId", knowledgegroupid);
      candidateKnowledgeJsonObject.put("knowledgeId", knowledgeid);
      candidateKnowledgeJsonObject.put("knowledgeSpecialityId", knowledgespecialityid);
      candidateKnowledgeJsonObject.put("center_name", centerName);
      candidateKnowledgeJsonObject.put("comments", comments);
      candidateKnowledgeJsonObject.put("value", value);
      candidateKnowledgeJsonObject.put("begin_date", beginDate);
      candidateKnowledgeJsonObject.put("end_date", endDate);
      candidateKnowledgeJsonObject.put("in_progress", inProgress);
    } catch (JSONException e) {
    }
    return candidateKnowledgeJsonObject;
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test also rejects null, so no separate null check is needed, and subclasses
    // are compared on the same fields.
    if (!(o instanceof CandidateKnowledgeDto)) {
      return false;
    }
    CandidateKnowledgeDto that = (CandidateKnowledgeDto) o;
    return inProgress == that.inProgress &&
            Objects.equals(knowledgegroupid, that.knowledgegroupid) &&
            Objects.equals(knowledgeid, that.knowledgeid) &&
            Objects.equals(knowledgespecialityid, that.knowledgespecialityid) &&
            Objects.equals(centerName, that.centerName) &&
            Objects.equals(comments, that.comments) &&
            Objects.equals(value, that.value) &&
            Objects.equals(beginDate, that.beginDate) &&
            Objects.equals(endDate, that.endDate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always get equal hashes.
    return Objects.hash(knowledgegroupid, knowledgeid, knowledgespecialityid, centerName, comments,
            value, beginDate, endDate, inProgress);
  }
}
