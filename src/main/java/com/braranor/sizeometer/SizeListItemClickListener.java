/*
 * Turns a row click in a size list into the matching input screen. It switches first on the
 * fragment's sex code (1, 0 or 2) and then on the row position, so each case must match the order
 * of items in that tab's string array. The shoes rows pass SEX, and the kids' shoe rows pass a
 * CHILD_TYPE constant. The other screens get no extras.
 */
package com.braranor.sizeometer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braranor.sizeometer.constants.CountryColumns;

class SizeListItemClickListener implements AdapterView.OnItemClickListener {	
	final SizeListFragment fragment;

	SizeListItemClickListener(SizeListFragment f) {
		fragment = f;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Any other sex code matches no case and does nothing.
		switch (fragment.sex) {
		case 1:
			switch (position) {
			// Women and men share ShoesSizeInputActivity, told apart by the SEX extra, which is 1
			// here.
			case 0: //Shoes
				Intent it0 = new Intent(fragment.getActivity(), ShoesSizeInputActivity.class);
				it0.putExtra("SEX", fragment.sex);
				fragment.startActivity(it0);
				break;
			
			case 1: //Dresses
				Intent it1 = new Intent(fragment.getActivity(), DressSizeInputActivity.class);
				fragment.startActivity(it1);
				break;
						
			case 2: //Blouses
				Intent it2 = new Intent(fragment.getActivity(), BlousesSizeInputActivity.class);
				fragment.startActivity(it2);
				break;
			
			case 3: //Bra
				Intent it3 = new Intent(fragment.getActivity(), BraSizeInputActivity.class);
				fragment.startActivity(it3);
				break;
			
			case 4: //Panties
				Intent it4 = new Intent(fragment.getActivity(), PantiesSizeInputActivity.class);
				fragment.startActivity(it4);
				break;
				
			case 5: //Ring
				Intent it5 = new Intent(fragment.getActivity(), RingSizeInputActivity.class);
				fragment.startActivity(it5);
				break;		
				
			// Positions past 6 match no case and do nothing.
			case 6: //Hat
				Intent it6 = new Intent(fragment.getActivity(), HatSizeInputActivity.class);
				fragment.startActivity(it6);
				break;
			}
			break;			

		case 0:
			switch (position) {
			case 0: //Shoes
				// This is the same screen as the women's shoes, but SEX carries 0.
				Intent it0 = new Intent(fragment.getActivity(), ShoesSizeInputActivity.class);
				it0.putExtra("SEX", fragment.sex);
				fragment.startActivity(it0);
				break;
			
			case 1: //Suit
				Intent it1 = new Intent(fragment.getActivity(), SuitSizeInputActivity.class);
				fragment.startActivity(it1);
				break;
						
			case 2: //Dress shirt
				Intent it2 = new Intent(fragment.getActivity(), DressShirtSizeInputActivity.class);
				fragment.startActivity(it2);
				break;	
				
			case 3: //T-shirt
				Intent it3 = new Intent(fragment.getActivity(), TShirtsSizeInputActivity.class);
				fragment.startActivity(it3);
				break;
				
			// Ring and hat sit at positions 4 and 5 here, one lower than on the women's list, and
			// they open the same activities without a sex extra.
			case 4: //Ring
				Intent it4 = new Intent(fragment.getActivity(), RingSizeInputActivity.class);
				fragment.startActivity(it4);
				break;				
				
			case 5: //Hat
				Intent it5 = new Intent(fragment.getActivity(), HatSizeInputActivity.class);
				fragment.startActivity(it5);
				break;	
			}
			break;
		
		case 2:
			switch (position) {
			// Rows 0 to 2 all open ChildrenShoesSizeInputActivity; only the CHILD_TYPE constant
			// differs (first, second or third).
			case 0: //Children's shoes
				Intent it0 = new Intent(fragment.getActivity(), ChildrenShoesSizeInputActivity.class);
				it0.putExtra("CHILD_TYPE", CountryColumns.FIRST_CHILD_TYPE);
				fragment.startActivity(it0);
				break;
			
			case 1: //Children's shoes
				Intent it1 = new Intent(fragment.getActivity(), ChildrenShoesSizeInputActivity.class);
				it1.putExtra("CHILD_TYPE", CountryColumns.SECOND_CHILD_TYPE);
				fragment.startActivity(it1);
				break;
						
			case 2: //Children's shoes
				Intent it2 = new Intent(fragment.getActivity(), ChildrenShoesSizeInputActivity.class);
				it2.putExtra("CHILD_TYPE", CountryColumns.THIRD_CHILD_TYPE);
				fragment.startActivity(it2);
				break;
				
			// Children's clothes take no extra, and row positions above 3 are ignored.
			case 3: //Children's clothes
				Intent it3 = new Intent(fragment.getActivity(), ChildClothesSizeInputActivity.class);
				fragment.startActivity(it3);
			}
		}
	}
}
