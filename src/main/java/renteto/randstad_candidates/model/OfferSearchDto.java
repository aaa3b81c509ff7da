/*
 * Holds one page of offer search results as read by Gson: the offer list comes from the JSON key
 * "result" and the paging data from "pagination".
 */
package renteto.randstad_candidates.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferSearchDto {

        @SerializedName("result")
        private List<OfferDto> result;

        @SerializedName("pagination")
        private PaginationDto pagination;

        /**
         * Gson calls this constructor, so a response without a "result" key leaves the list null
         * rather than empty, and callers must check before iterating.
         */
        public OfferSearchDto() {
            this.result = null;
        }


        public OfferSearchDto(PaginationDto pagination, List<OfferDto> result) {
            this.pagination = pagination;
            this.result = result;
        }

        public PaginationDto getPagination() {
            return pagination;
        }

        public void setPagination(PaginationDto pagination) {
            this.pagination = pagination;
        }

        public List<OfferDto> getResult() { return result; }

        public void setResult(List<OfferDto> result) {
            this.result = result;
        }

    }
