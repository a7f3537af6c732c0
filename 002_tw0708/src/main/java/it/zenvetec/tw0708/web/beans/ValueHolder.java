package it.zenvetec.tw0708.web.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;

/**
 * This class holds different types of values.  It is used in this example to
 * show how the tags that display these values behave.
 */
public class ValueHolder
{
    /** represents an integer */
    private Integer theInteger;
    /** represents a float */
    private float theFloat;

    /** represents a string */
    private String theString;
    /** represents a boolean */
    private boolean theBoolean = true;

    /** represents the selected element in a list */
    private Integer theListSelection;
    /** represents the selected element in a SelectItems map */
    private String theMapSelection;
    /** represents the selected radio button */
    private String theRadioSelection;

    /** represents an array of strings */
    private String[] theArray;
    /** represents a list of integers */
    private List<Integer> theList;
    /** represents an integer/string key-value pair in a map */
    private Map<Integer, String> theMap;
    
    public float getTheFloat()
    {
        return theFloat;
    }


    public void setTheFloat(float theFloat)
    {
        this.theFloat = theFloat;
    }


    public Integer getTheInteger()
    {
        return theInteger;
    }


    public void setTheInteger(Integer theInteger)
    {
        this.theInteger = theInteger;
    }

    public String getTheString()
    {
        return theString;
    }


    public void setTheString(String theString)
    {
        this.theString = theString;
    }


    public boolean getTheBoolean()
    {
        return theBoolean;
    }


    public void setTheBoolean(boolean theBoolean)
    {
        this.theBoolean = theBoolean;
    }


    public Integer getTheListSelection()
    {
        return theListSelection;
    }


    public void setTheListSelection(Integer theListSelection)
    {
        this.theListSelection = theListSelection;
    }


    public String getTheMapSelection()
    {
        return theMapSelection;
    }


    public void setTheMapSelection(String theMapSelection)
    {
        this.theMapSelection = theMapSelection;
    }

    public String[] getTheArray()
    {
        return theArray;
    }


    public void setTheArray(String[] theArray)
    {
        this.theArray = theArray;
    }


    public List<Integer> getTheList()
    {
        return theList;
    }


    public void setTheList(List<Integer> theList)
    {
        this.theList = theList;
    }


    public Map<Integer, String> getTheMap()
    {
        return theMap;
    }

 
    public void setTheMap(Map<Integer, String> theMap)
    {
        this.theMap = theMap;
    }

    public String getTheRadioSelection()
    {
        return theRadioSelection;
    }

    public void setTheRadioSelection(String theRadioSelection)
    {
        this.theRadioSelection = theRadioSelection;
    }

    /**
     * Utility method that converts the List of Integer to a SelectItem array.
     *
     * @return the List converted to a SelectItem array
     */
    public SelectItem[] getListItems()
    {
        if (theList == null)
        {
            return new SelectItem[0];
        }

        SelectItem[] selectItems = new SelectItem[theList.size()];
        for (int i = 0; i < selectItems.length; i++)
        {
            selectItems[i] = new SelectItem((theList.get(i)));
        }
        return selectItems;
    }

    /**
     * Utility method that converts the map to a SelectItems array.  The key
     * and value represent the key and value of the SelectItems.
     *
     * @return the Map converted to a SelectItems array
     */
    public SelectItem[] getMapItems()
    {
        if (theMap == null)
        {
            return new SelectItem[0];
        }

        SelectItem[] selectItems = new SelectItem[theMap.size()];
        int i = 0;
        for (Integer key : theMap.keySet())
        {
            selectItems[i] = new SelectItem(key, theMap.get(key));
            i++;
        }
        return selectItems;
    }

    /**
     * Utility method that converts the Array to something JSF can use.
     *
     * @return the Array converted to a List
     */
    public List<String> getArrayAsList()
    {
        if (theArray == null)
        {
            return new ArrayList<String>();
        }

        List<String> arraylist = new ArrayList<String>();

        for (int i = 0; i < theArray.length; i++)
        {
            arraylist.add(theArray[i]);
        }

        return arraylist;
    }
}
