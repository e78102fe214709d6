/*
 * Holds the shared constants for the page designer's ZenlaZo support. These are the namespace URIs
 * of the component libraries, the path of a connection status image, the local tag and attribute
 * names of ZenlaZo components, and prebuilt tag identifiers for a few of those tags. Being an
 * interface, every field is implicitly public static final, so callers read the values without an
 * instance. The identifiers are built from URI_ZenlaZo plus a local name, tying them to that
 * namespace only.
 */
package org.zenlazo.eclipse.jst.pagedesigner.support;

import org.eclipse.jst.jsf.common.dom.TagIdentifier;
import org.eclipse.jst.jsf.core.internal.tld.TagIdentifierFactory;

/**
 * Needed because TagIdentifierFactory sits in an internal package of the JSF tooling; without it
 * each factory call below is flagged as restricted access.
 */
@SuppressWarnings("restriction")
public interface ZenlaZoConstants
{

    /**
     * Namespace of the older ZenlaZo component library; the TagIdentifier constants below are all
     * built against it.
     */
    String URI_ZenlaZo = "http://www.icesoft.com/zenlazo/component"; //$NON-NLS-1$
    /**
     * Namespace of the ACE component set, kept apart from URI_ZenlaZo; none of the tag identifiers
     * below is built against it.
     */
    String URI_ZenlaZo_ACE = "http://www.zenlazo.org/zenlazo/components";
    /**
     * Namespace of the ZenlaZo composite components.
     */
    String URI_ZenlaZo_CC = "http://www.icesoft.com/zenlazo-composite-comps";
	/**
	 * The path starts with "./", so it is relative and resolves against whatever base location its
	 * user supplies.
	 */
	String URL_CONNECTION_STATUS_IMAGE = "./xmlhttp/css/xp/css-images/connect_idle.gif";

    
/*
     * Tags names of all ZenlaZo components known by the ZenlaZo Palette.
 	 */
    
    String TAG_COLUMNS="columns";
    String TAG_COMMANDSORTHEADER="commandSortHeader";
    String TAG_COLUMNGROUP="columnGroup";
    String TAG_PANELCOLLAPSIBLE="panelCollapsible";
    String TAG_DATAPAGINATOR="dataPaginator";
    String TAG_INPUTFILE="inputFile";
    String TAG_INPUTRICHTEXT="inputRichText";
    String TAG_MENUBAR="menuBar";
    String TAG_MENUITEM="menuItem";
    String TAG_MENUITEMS="menuItems";
    String TAG_MENUITEMSEPARATOR="menuItemSeparator";
    String TAG_MENUPOPUP="menuPopup";
    String TAG_OUTPUTCHART="outputChart";
    /**
     * The value keeps the "Status" suffix that the constant name leaves out, so matching must use
     * the value.
     */
    String TAG_OUTPUTCONNECTION="outputConnectionStatus";
    String TAG_OUTPUTDECLARATION="outputDeclaration";
    String TAG_OUTPUTSTYLE="outputStyle";
    String TAG_PANELBORDER="panelBorder";
    String TAG_PANELPOPUP="panelPopup";
    String TAG_PANELSERIES="panelSeries";
    String TAG_PANELSTACK="panelStack";
    String TAG_PANELTAB="panelTab";
    String TAG_PANELTABSET="panelTabSet";
    String TAG_OUTPUTPROGRESS="outputProgress";
    String TAG_ROWSELECTOR="rowSelector";
    String TAG_SELECTINPUTDATE="selectInputDate";
    String TAG_SELECTINPUTTEXT="selectInputText";
    String TAG_TREENODE="treeNode";
    String TAG_TREE="tree";
    String TAG_PANELPOSITIONED="panelPositioned";
    String TAG_OUTPUTMEDIA="outputMedia";
    String TAG_PORTLET="portlet";
    String TAG_HEADERROW="headerRow";
    String TAG_GMAP="gMap";
    String TAG_GMAPCONTROL="gMapControl";
    String TAG_GMAPDIRECTION="gMapDirection";
    String TAG_GMAPGEOXML="gMapGeoXml";
    String TAG_GMAPLATLNG="gMapLatLng";
    String TAG_GMAPLATLNGS="gMapLatLngs";
    String TAG_GMAPMARKER="gMapMarker";
    String TAG_DATAEXPORTER="dataExporter";
    String TAG_PANELCONFIRMATION="panelConfirmation";
    String TAG_SETEVENTPHASE="setEventPhase";
    String TAG_PANELDIVIDER="panelDivider";
    String TAG_PANELTOOLTIP="panelTooltip";
    String TAG_PANELLAYOUT="panelLayout";
    String TAG_REPEAT="repeat";
    
    
/*
     * Attributes names of all ZenlaZo components known by the ZenlaZo Palette.	
 	 */
    
    String ATTR_PANELCONFIRMATION="panelConfirmation";
    String ATTR_PARTIAL_SUBMIT="partialSubmit";
    String ATTR_RENDEREDONUSERROLE="renderedOnUserRole";
    String ATTR_ENABLEDONUSERROLE="enabledOnUserRole";
    String ATTR_VISIBLE="visible";

    String ATTR_FASTSTEP="fastStep";
    String ATTR_ROWSCOUNTVAR="rowsCountVar";
    String ATTR_DISPLAYEDROWSCOUNTVAR="displayedRowsCountVar";
    String ATTR_FIRSTROWINDEXVAR="firstRowIndexVar";
    String ATTR_LASTROWINDEXVAR="lastRowIndexVar";
    String ATTR_PAGECOUNTVAR="pageCountVar";
    String ATTR_PAGEINDEXVAR="pageIndexVar";
    String ATTR_PAGINATOR="paginator";
    String ATTR_PAGINATORMAXPAGES="paginatorMaxPages";
    String ATTR_FILE="file";
    String ATTR_FILENAMEPATTERN="fileNamePattern";
    String ATTR_INPUTTEXTSIZE="inputTextSize";
    String ATTR_LABEL ="label";
    String ATTR_UNIQUEFOLDER="uniqueFolder";
    String ATTR_PROGRESSLISTENER="progressListener";
    String ATTR_INPUTTEXTCLASS="inputTextClass";
    String ATTR_BUTTONCLASS="buttonClass";
    String ATTR_ORIENTATION="orientation";

    String ATTR_ICON="icon";
    String ATTR_ARROW="arrow";
    String ATTR_COLUMNNAME="columnName";
    String ATTR_CHARTTITLE="chartTitle";
    String ATTR_XAXISTITLE="xaxisTitle";
    String ATTR_YAXISTITLE="yaxisTitle";
    String ATTR_COLORS="colors";
    String ATTR_DATA="data";
    String ATTR_HORIZONTAL="horizontal";
    String ATTR_LABELS="labels";
    String ATTR_SHAPES="shapes";
    String ATTR_RENDERONSUBMIT="renderOnSubmit";
    String ATTR_ACTIVELABEL="activeLabel";
    String ATTR_CAUTIONLABEL="cautionLabel";
    String ATTR_DISCONNECTEDLABEL="disconnectedLabel";
    String ATTR_INACTIVELABEL="inactiveLabel";
    String ATTR_INDETERMINATE="indeterminate";
    String ATTR_LABELCOMPLETE="labelComplete";
    String ATTR_LABELPOSITION="labelPosition";
    String ATTR_MODAL="modal";
    String ATTR_DRAGGABLE="draggable";
    String ATTR_RESIZABLE="resizable";

    String ATTR_LISTENER="listener";

    String ATTR_CONSTRAINT="constraint";
    String ATTR_OVERLAP="overlap";
    String ATTR_HANDLE="handle";
    String ATTR_IMAGEDIR="imageDir";
    /**
     * The value is hideRootNode; only the constant name is shortened.
     */
    String ATTR_HIDEROOT="hideRootNode";
    String ATTR_HIDENAVIGATION="hideNavigation";
    String ATTR_NAVCLOSETOP="navCloseTop";
    String ATTR_NAVOPENTOP="navOpenTop";
    /**
     * The value is navOpenTopNoSiblings, longer than the constant name.
     */
    String ATTR_NAVOPENNOSIBLING="navOpenTopNoSiblings";

    String ATTR_SELECTEDPANEL="selectedPanel";
    String ATTR_TABCHANGELISTENER="tabChangeListener";
    String ATTR_TABPLACEMENT="tabPlacement";
    /**
     * The value is plain selectedIndex, with no tab prefix, so it matches any attribute of that
     * name.
     */
    String ATTR_TABSELECTEDINDEX="selectedIndex";
   
    String ATTR_MULTIPLE ="multiple";
    String ATTR_SELECTIONLISTENER ="selectionListener";
    String ATTR_SELECTIONACTION ="selectionAction";
    String ATTR_LISTVAR ="listVar";
    String ATTR_LISTVALUE ="listValue";
    String ATTR_POPUPDATEFORMAT ="popupDateFormat";
    String ATTR_RENDERASPOPUP ="renderAsPopup";

    String ATTR_RENDERNORTH="renderNorth";
    String ATTR_RENDERSOUTH="renderSouth";
    String ATTR_RENDERCENTER="renderCenter";

    String ATTR_RENDERWEST="renderWest";
    String ATTR_RENDEREAST="renderEast";
    String ATTR_TOGGLEONCLICK="toggleOnClick";
    String ATTR_EXPANDED="expanded";

    String ATTR_DOCTYPEPUBLIC="doctypePublic";
    String ATTR_DOCTYPEROOT="doctypeRoot";
    String ATTR_DOCTYPESYSTEM="doctypeSystem";

    String ATTR_PLAYER="player";
    String ATTR_SOURCE="source";
    String ATTR_MIMETYPE="mimeType";
    String ATTR_STANDBYTEXT="standbyText";
    String ATTR_DIVIDERPOSITION="dividerPosition";
    String ATTR_FROM="from";
    String ATTR_TO="to";
    String ATTR_LOCATEADDRESS="locateAddress";
    String ATTR_TEXTUALDIVID="textualDivId";
    String ATTR_LONGITUDE="longitude";
    String ATTR_LATITUDE="latitude";
    /**
     * These two repeat the values of TAG_PANELTOOLTIP and TAG_MENUPOPUP, so each string is used as
     * both a tag name and an attribute name.
     */
    String ATTR_PANELTOOLTIP="panelTooltip";
    String ATTR_MENUPOPUP="menuPopup";
    String ATTR_CONTEXTVALUE="contextValue";
    String ATTR_HIDEON="hideOn";
    String ATTR_HOVERDELAY="hoverDeply";
    String ATTR_DISPLAYONCLICK = "displayOnClick";
    String ATTR_NOICONS = "noIcons";
    
    
/*
     * All known TagIdentifiers of the ZenlaZo components.	
 	 */
    public TagIdentifier TAG_IDENTIFIER_DATA_TABLE = TagIdentifierFactory.createJSPTagWrapper(
            URI_ZenlaZo, "dataTable"); //$NON-NLS-1$    	

    /**
     * dataTable, panelGrid and column have no TAG_ constant above; their local names appear only
     * in these identifiers. Each identifier is built once, when the interface is first
     * initialized.
     */
    public TagIdentifier TAG_IDENTIFIER_PANEL_GRID = TagIdentifierFactory.createJSPTagWrapper(
            URI_ZenlaZo, "panelGrid"); //$NON-NLS-1$
    public TagIdentifier TAG_IDENTIFIER_COLUMN = TagIdentifierFactory.createJSPTagWrapper(
            URI_ZenlaZo, "column"); //$NON-NLS-1$
    /**
     * Uses the same local name as TAG_COLUMNS but adds the URI_ZenlaZo namespace, so a columns tag
     * from another namespace does not match it.
     */
    public TagIdentifier TAG_IDENTIFIER_COLUMNS = TagIdentifierFactory.createJSPTagWrapper(
            URI_ZenlaZo, "columns"); //$NON-NLS-1$

    /**
     * Pairs URI_ZenlaZo with the same local name that TAG_PANELTAB holds.
     */
    public TagIdentifier TAG_IDENTIFIER_PANEL_TAB = TagIdentifierFactory.createJSPTagWrapper(
            URI_ZenlaZo, "panelTab"); //$NON-NLS-1$
    /**
     * Pairs URI_ZenlaZo with the same local name that TAG_GMAP holds; tags from URI_ZenlaZo_ACE do
     * not match.
     */
    public TagIdentifier TAG_IDENTIFIER_gMAP = TagIdentifierFactory.createJSPTagWrapper(
            URI_ZenlaZo, "gMap"); //$NON-NLS-1$
}
