/*
 * Request body for the service id "retrieveRedeemableSBNBondOrderDetails", carrying a bond code
 * and name through setters; setServiceID returns that id rather than setting anything.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BondOrderDetailsRequest extends MBBaseRequest {




        private String bondCode;

        private String bondName;

        public void setBondCode( String bondCode ){
            this.bondCode = bondCode;
        }

        public void setBondName(String bondName){
            this.bondName = bondName;
        }

        @Override
        public String setServiceID() {
            return "retrieveRedeemableSBNBondOrderDetails";
        }


}
