/*
 * Wraps a list of knowledge entries and turns it into an OkHttp JSON request body, with each entry
 * built by its own toJsonObject and gathered under the key knowledges.
 */
package renteto.randstad_candidates.model.candidate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CandidateKnowledgeListDto {

  @SerializedName("knowledges")
  private ArrayList<CandidateKnowledgeDto> knowledges;

  public ArrayList<CandidateKnowledgeDto> getKnowledges() {
    return knowledges;
  }

  public void setKnowledges(ArrayList<CandidateKnowledgeDto> knowledges) {
    this.knowledges = knowledges;
  }

  public JSONObject toJsonObject() {
    JSONObject candidateKnowledgeJsonObject = new JSONObject();
    try {
      // A null list gives an empty object {}, while an empty list gives {"knowledges":[]}.
      if (knowledges != null) {
        JSONArray jsonArray = new JSONArray();

        for (CandidateKnowledgeDto knowledge : knowledges) {
          jsonArray.put(knowledge.toJsonObject());
        }
        candidateKnowledgeJsonObject.put("knowledges", jsonArray);
      }
    } catch (JSONException e) {
      e.getMessage();
    }
    return candidateKnowledgeJsonObject;
  }

  public RequestBody toRequestBody() {
    // Sends the JSON text with a UTF-8 JSON media type, building the object anew on each call.
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJsonObject().toString());
  }
}
