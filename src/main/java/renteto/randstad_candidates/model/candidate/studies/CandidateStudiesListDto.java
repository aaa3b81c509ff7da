/*
 * Wraps a list of study entries and produces an OkHttp JSON request body that holds them under the
 * key studies, turning each entry into JSON with Gson rather than field by field.
 */
package renteto.randstad_candidates.model.candidate.studies;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CandidateStudiesListDto {
    @SerializedName("studies")
    private ArrayList<CandidateStudyDto> studies;

    public ArrayList<CandidateStudyDto> getStudies() {
        return studies;
    }

    public void setStudies(ArrayList<CandidateStudyDto> studies) {
        this.studies = studies;
    }

    public JSONObject toJsonObject() {
        JSONObject candidateStudiesJsonObject = new JSONObject();
        try {
            if (studies != null) {
                JSONArray jsonArray = new JSONArray();

                for (CandidateStudyDto study: studies) {
                    // Each study is written by Gson to a string and parsed back into a JSONObject,
                    // so its keys follow Gson's field names and SerializedName annotations; a new
                    // Gson is made for each entry.
                    jsonArray.put(new JSONObject(new Gson().toJson(study)));
                }
                candidateStudiesJsonObject.put("studies", jsonArray);
            }
        } catch (JSONException e) {
            e.getMessage();
        }

        return candidateStudiesJsonObject;
    }

    public RequestBody toRequestBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJsonObject().toString());
    }
}
